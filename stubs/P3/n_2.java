package P3;

import kotlin.collections.CollectionsKt;

/** Adapter: kotlin's CollectionsKt (Iterables) under its obfuscated name. */
public final class n_2 {
    /** CollectionsKt.collectionSizeOrDefault */
    public static int T(Iterable iterable, int fallback) { return CollectionsKt.collectionSizeOrDefault(iterable, fallback); }
}
