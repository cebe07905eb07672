package P3;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Adapter: kotlin's CollectionsKt (list builders) under an obfuscated name. */
public final class m_2 {
    /** CollectionsKt.listOf(vararg elements) */
    public static List N(Object[] elements) { return CollectionsKt.listOf(elements); }

    /** CollectionsKt.getLastIndex */
    public static int M(List list) { return CollectionsKt.getLastIndex(list); }
}
