/*
 * One int hash step with wrapping int arithmetic; mixInt(2, 0, 31) returns 62.
 */
package hashing;

/** Outlined hash step, value first: (acc + hash(value)) * multiplier. */
public final class IntHashes {
    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
