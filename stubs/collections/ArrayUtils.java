package collections;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Adapter: kotlin's ArraysKt under a renamed class. */
public final class ArrayUtils {
    /** ArraysKt.asList */
    public static List collectionOf(Object[] values) { return ArraysKt.asList(values); }

    /** ArraysKt.toSet */
    public static java.util.Set toSet(Object[] values) { return ArraysKt.toSet(values); }
}
