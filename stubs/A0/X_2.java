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

    /** ends the current group, starts a replace group and reads its remembered value */
    public static Object b(int key, O.q_2 composer, boolean isNode) {
        composer.p(isNode);
        composer.R(key);
        return composer.G();
    }

    /** prefix + value */
    public static String h(String prefix, String value) { return prefix + value; }
}
