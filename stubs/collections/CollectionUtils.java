package collections;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Adapter: kotlin's CollectionsKt under a renamed class, with R8's ArrayList return. */
public final class CollectionUtils {
    /** CollectionsKt.plus(Collection, Iterable) */
    public static ArrayList plus(Collection first, Iterable second) { return new ArrayList(CollectionsKt.plus(first, second)); }
}
