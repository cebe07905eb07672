package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Adapter: kotlin's CollectionsKt under a renamed class. */
public final class ListUtils {
    /** CollectionsKt.listOf(vararg) */
    public static List listOf(Object[] elements) { return CollectionsKt.listOf(elements); }

    /** CollectionsKt.firstOrNull */
    public static Object firstOrNull(List list) { return CollectionsKt.firstOrNull(list); }
}
