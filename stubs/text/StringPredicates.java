package text;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text's StringsKt under a renamed class. */
public final class StringPredicates {
    /** StringsKt.startsWith(value, prefix, ignoreCase) */
    public static boolean startsWith(String value, String prefix, boolean ignoreCase) { return StringsKt.startsWith(value, prefix, ignoreCase); }
}
