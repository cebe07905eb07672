package P3;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Adapter: kotlin's CollectionsKt (MutableCollections) under its obfuscated name. */
public final class r_2 {
    /** CollectionsKt.addAll(collection, elements) */
    public static boolean V(Collection collection, Iterable elements) { return CollectionsKt.addAll(collection, elements); }
}
