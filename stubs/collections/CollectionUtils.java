package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Adapter: kotlin's CollectionsKt under a renamed class, with R8's ArrayList return. */
public final class CollectionUtils {
    /** CollectionsKt.plus(Collection, Iterable) */
    public static ArrayList plus(Collection first, Iterable second) { return new ArrayList(CollectionsKt.plus(first, second)); }

    /** CollectionsKt.getOrNull(list, index), the arguments in R8's order */
    public static Object getOrNull(int index, List list) { return CollectionsKt.getOrNull(list, index); }

    /** CollectionsKt.contains(iterable, element) */
    public static boolean contains(Iterable iterable, Object element) { return CollectionsKt.contains(iterable, element); }

    /** CollectionsKt.firstOrNull(list) */
    public static Object firstOrNull(List list) { return CollectionsKt.firstOrNull(list); }

    /** CollectionsKt.toList(iterable) */
    public static List toList(Iterable iterable) { return CollectionsKt.toList(iterable); }
}
