/*
 * Five names for one int hash step, all routed to combineInt so they always agree.
 */
package hashing;

/** Outlined hash steps, value first: (acc + hash(value)) * multiplier. */
public final class HashMath {
    public static int combineInt(int value, int acc, int multiplier) {
        // Integer.hashCode is the value itself, so value 3, acc 1 and multiplier 31 give (1 + 3) *
        // 31 = 124. Overflow wraps silently.
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int combine(int value, int acc, int multiplier) {
        return combineInt(value, acc, multiplier);
    }

    public static int mix(int value, int acc, int multiplier) {
        return combineInt(value, acc, multiplier);
    }

    public static int accumulate(int value, int acc, int multiplier) {
        return combineInt(value, acc, multiplier);
    }

    public static int hash(int value, int acc, int multiplier) {
        return combineInt(value, acc, multiplier);
    }
}
