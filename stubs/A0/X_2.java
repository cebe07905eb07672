package A0;

/** Stand-in for an R8-outlined helper class: a hash step and a toString tail. */
public final class X_2 {
    /** (acc + hash(value)) * multiplier */
    public static int a(int acc, int multiplier, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** sb.append(value).append(suffix).toString() */
    public static String l(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
