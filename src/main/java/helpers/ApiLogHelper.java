/*
 * Helpers of two kinds. Hash steps add a value's hash to an accumulator and then multiply. Log and
 * string builders wrap a value in a prefix and a suffix. The alias methods delegate, so each
 * family always produces the same result.
 */
package helpers;

/** Outlined hash steps: (acc + hash(value)) * multiplier. */
public final class ApiLogHelper {
    public static int hash(int acc, int multiplier, Object value) {
        // A null value counts as 0; for example, acc 7, multiplier 31 and null give 217.
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(int acc, int multiplier, Object value) {
        return hash(acc, multiplier, value);
    }

    public static int combineLong(int acc, int multiplier, long value) {
        // Long.hashCode XORs the two halves, so a non-negative long under 2^31 hashes to itself:
        // acc 0, multiplier 31 and value 5 give 155.
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int combineLongHash(int acc, int multiplier, long value) {
        return combineLong(acc, multiplier, value);
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so acc 0, multiplier 31 and true
        // give 38161.
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashList(int acc, int multiplier, Object value) {
        return hash(acc, multiplier, value);
    }

    // Outlined log lines of the live pusher: prefix, value, suffix, logged under the tag.
    public static void logValue(int value, String prefix, String suffix, String tag) {
        // Logged at info level under the tag, with prefix, value and suffix joined; "fps=", 30 and
        // "" give "fps=30".
        org.webrtc.utils.AlivcLog.i(tag, prefix + value + suffix);
    }

    public static void logInt(int value, String prefix, String suffix, String tag) {
        logValue(value, prefix, suffix, tag);
    }

    public static void logWithInt(int value, String prefix, String suffix, String tag) {
        logValue(value, prefix, suffix, tag);
    }

    public static void logFormatted(int value, String prefix, String suffix, String tag) {
        logValue(value, prefix, suffix, tag);
    }

    public static void logBoolean(String prefix, String suffix, String tag, boolean value) {
        org.webrtc.utils.AlivcLog.i(tag, prefix + value + suffix);
    }

    /**
     * The suffix is empty here, so the line ends with the boolean.
     */
    public static void logBoolean(String prefix, String tag, boolean value) {
        logBoolean(prefix, "", tag, value);
    }

    public static void logBool(String prefix, String suffix, String tag, boolean value) {
        logBoolean(prefix, suffix, tag, value);
    }

    public static void logWithBoolean(String prefix, String suffix, String tag, boolean value) {
        logBoolean(prefix, suffix, tag, value);
    }

    public static void logBooleanWithSuffix(String prefix, String suffix, String tag, boolean value) {
        logBoolean(prefix, suffix, tag, value);
    }

    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }

    public static String formatMessage(int value, String prefix) {
        return concatInt(value, prefix);
    }

    public static StringBuilder buildWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * For example, "(", 1, ",", 2, ")" builds "(1,2)". The builder is returned open for further
     * appends.
     */
    public static StringBuilder buildWithTwoInts(String prefix, int first, int second, String between, String suffix) {
        return new StringBuilder(prefix).append(first).append(between).append(second).append(suffix);
    }
}
