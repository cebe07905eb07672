/*
 * Static helpers for building hash codes and toString results; every alias of each shape delegates
 * to one implementation, so changing combine or appendAndBuild changes them all.
 */
package app.compose.focus;

/** Outlined hash and toString steps: (acc + hash(value)) * multiplier, and a StringBuilder's last append. */
public final class HashCombiner {
    /**
     * Null contributes 0 and int arithmetic wraps on overflow; e.g. combine(0, 31, "a") is (0 +
     * 97) * 31 = 3007, and then combine(3007, 31, null) gives 93217.
     */
    public static int combine(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineString(int acc, int multiplier, Object value) {
        return combine(acc, multiplier, value);
    }

    public static int addHash(int acc, int multiplier, Object value) {
        return combine(acc, multiplier, value);
    }

    public static int combineHash(int acc, int multiplier, Object value) {
        return combine(acc, multiplier, value);
    }

    /**
     * append(Object) writes null as the text null; the builder is changed in place and its whole
     * contents returned, e.g. "X(a=" plus 1 and ")" gives "X(a=1)".
     */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendAndFinish(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendAndToString(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendLast(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String finishString(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    /**
     * Takes the long first and the builder last, unlike the Object form; e.g. 42 and "ms" onto
     * "t=" gives "t=42ms".
     */
    public static String appendLongAndBuild(long value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendLongAndClose(long value, String suffix, StringBuilder sb) {
        return appendLongAndBuild(value, suffix, sb);
    }

    /**
     * A long argument selects this appendLast overload, any other value the Object one.
     */
    public static String appendLast(long value, String suffix, StringBuilder sb) {
        return appendLongAndBuild(value, suffix, sb);
    }

    public static String finish(long value, String suffix, StringBuilder sb) {
        return appendLongAndBuild(value, suffix, sb);
    }

    public static String appendTail(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    /** prefix + first + between + second + suffix. */
    public static String join(String prefix, int first, int second, String between, String suffix) {
        return prefix + first + between + second + suffix;
    }
}
