package k4;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text.StringsKt under its obfuscated name. */
public final class j_2 {
    /** StringsKt.isBlank */
    public static boolean A0(CharSequence value) { return StringsKt.isBlank(value); }

    /** StringsKt.isBlank, under its own name */
    public static boolean isBlank(CharSequence value) { return StringsKt.isBlank(value); }

    /** StringsKt.trim */
    public static CharSequence R0(CharSequence value) { return StringsKt.trim(value); }

    /** StringsKt.contains(text, other, ignoreCase) */
    public static boolean q0(CharSequence value, CharSequence other, boolean ignoreCase) { return StringsKt.contains(value, other, ignoreCase); }

    /** StringsKt.indexOfAny(chars, startIndex, ignoreCase) */
    public static int z0(CharSequence value, char[] chars, int startIndex, boolean ignoreCase) { return StringsKt.indexOfAny(value, chars, startIndex, ignoreCase); }

    /** StringsKt.lastIndexOfAny(chars, startIndex, ignoreCase = false) */
    public static int E0(CharSequence value, char[] chars, int startIndex) { return StringsKt.lastIndexOfAny(value, chars, startIndex, false); }

    /** StringsKt.getLastIndex */
    public static int v0(CharSequence value) { return StringsKt.getLastIndex(value); }
}
