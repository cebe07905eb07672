package k4;

import kotlin.text.StringsKt;

/** Adapter: kotlin's StringsKt under its obfuscated name. */
public final class j_2 {
    /** StringsKt.isBlank */
    public static boolean A0(CharSequence text) { return StringsKt.isBlank(text); }

    /** StringsKt.trim */
    public static CharSequence R0(CharSequence text) { return StringsKt.trim(text); }
}
