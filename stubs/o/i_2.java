package o;

/** Stand-in for an R8-outlined helper class: a hash step over an int. */
public final class i_2 {
    /** (acc + Integer.hashCode(value)) * multiplier */
    public static int a(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
