package text;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text.StringsKt under another name. */
public final class StringChecks {
    /** StringsKt.isBlank */
    public static boolean isBlank(CharSequence value) { return StringsKt.isBlank(value); }
}
