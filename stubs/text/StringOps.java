package text;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text.StringsKt under another name. */
public final class StringOps {
    /** StringsKt.trim */
    public static CharSequence trim(CharSequence value) { return StringsKt.trim(value); }

    /** StringsKt.isBlank */
    public static boolean isBlank(CharSequence value) { return StringsKt.isBlank(value); }
}
