package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Adapter: kotlin.collections.CollectionsKt under another name. */
public final class ListUtils {
    /** CollectionsKt.firstOrNull */
    public static Object firstOrNull(List list) { return CollectionsKt.firstOrNull(list); }
}
