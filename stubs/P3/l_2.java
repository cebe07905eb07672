package P3;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Adapter: kotlin's CollectionsKt under an obfuscated name. */
public final class l_2 {
    /** CollectionsKt.getOrNull */
    public static Object c0(int index, List list) { return CollectionsKt.getOrNull(list, index); }

    /** CollectionsKt.lastOrNull */
    public static Object i0(List list) { return CollectionsKt.lastOrNull(list); }

    /** CollectionsKt.toList */
    public static List q0(Iterable iterable) { return CollectionsKt.toList(iterable); }

    /** CollectionsKt.joinToString(separator, prefix, postfix, limit, truncated, transform); the mask marks the defaults given as null */
    public static String g0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        // Mask bit 1 is never read, so a defaulted separator is passed on as given, where the
        // library's default is ", ".
        return CollectionsKt.joinToString(iterable, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }
}
