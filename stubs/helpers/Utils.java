package helpers;

/** Stand-in for R8-outlined helpers under one class: a lazy-list item key, and RangesKt.coerceIn. */
public final class Utils {
    /** the key of a list's item: prefix, index and id joined, unique within the list */
    public static String buildEntry(int index, String prefix, String id) { return prefix + "-" + index + "-" + id; }

    /** RangesKt.coerceIn(value, min, max) */
    public static float clamp(float value, float min, float max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
}
