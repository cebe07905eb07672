package P3;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

/** Adapter: kotlin's MapsKt under its obfuscated name. */
public final class B_2 {
    /** MapsKt.getValue */
    public static Object M(Object key, Map map) { return MapsKt.getValue(map, key); }

    /** MapsKt.mapCapacity */
    public static int N(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    /** MapsKt.toMutableMap (a LinkedHashMap) */
    public static LinkedHashMap T(Map map) { return (LinkedHashMap) MapsKt.toMutableMap(map); }
}
