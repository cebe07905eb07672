/*
 * Hash steps that take the accumulator first, for lists and booleans.
 */
package internal;

/** Outlined hash steps, accumulator first: (acc + hash(value)) * multiplier. */
public final class HashCodes {
    public static int mixList(int acc, int multiplier, java.util.List value) {
        // The list must be non-null; its hashCode combines those of its elements.
        return (acc + value.hashCode()) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
