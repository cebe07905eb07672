package lambdas;

/** Stand-in for R8-outlined string helpers: StringBuilder appends and concatenation. */
public final class StringHelpers {
    /** builder.append(value).append(end).toString() */
    public static String appendAndClose(StringBuilder builder, String value, String end) { return builder.append(value).append(end).toString(); }

    /** first + second */
    public static String concat(String first, String second) { return first + second; }
}
