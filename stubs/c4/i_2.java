package c4;

/** Stand-in for an R8-outlined helper class: hash steps (acc + hash(value)) * multiplier. */
public final class i_2 {
    public static int a(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int b(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int c(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int d(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** Updater.set of a node's composite key hash: stores the hash and applies the setter */
    public static void p(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        androidx.compose.runtime.Composer c = O.q_2.unwrap(composer);
        c.updateRememberedValue(hash);
        c.apply(value, setter);
    }

    /** an outlined string build: new StringBuilder(head).append(first).append(middle).append(second).append(tail) */
    public static StringBuilder j(String head, int first, int second, String middle, String tail) {
        return new StringBuilder(head).append(first).append(middle).append(second).append(tail);
    }
}
