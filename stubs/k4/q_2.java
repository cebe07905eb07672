package k4;

import kotlin.text.StringsKt;

/** Adapter: a merged kotlin.text class (StringsKt) under its obfuscated name. */
public final class q_2 {
    /** StringsKt.startsWith(value, prefix, ignoreCase) */
    public static boolean startsWith(String value, String prefix, boolean ignoreCase) { return StringsKt.startsWith(value, prefix, ignoreCase); }

    /** StringsKt.repeat(value, count) */
    public static String k0(int count, String value) { return StringsKt.repeat(value, count); }
}
