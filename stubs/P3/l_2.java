package P3;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Adapter: kotlin's CollectionsKt under an obfuscated name. */
public final class l_2 {
    /** CollectionsKt.getOrNull */
    public static Object c0(int index, List list) { return CollectionsKt.getOrNull(list, index); }

    /** CollectionsKt.lastOrNull */
    public static Object i0(List list) { return CollectionsKt.lastOrNull(list); }
}
