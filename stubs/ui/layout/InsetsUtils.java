package ui.layout;

/**
 * Adapter: foundation-layout's WindowInsetsSides flags and its toString step, which Java can't reach (a value class's
 * internal members).
 */
public final class InsetsUtils {
    /** AllowLeftInLtr | AllowRightInRtl */
    public static final int START = 9;
    /** AllowRightInLtr | AllowLeftInRtl */
    public static final int END = 6;
    /** AllowLeftInLtr | AllowLeftInRtl */
    public static final int LEFT = 10;
    /** AllowRightInLtr | AllowRightInRtl */
    public static final int RIGHT = 5;

    /** appends a side's name, after a separator when one is already there */
    public static void appendSide(StringBuilder sb, String side) {
        if (sb.length() > 0) sb.append(", ");
        sb.append(side);
    }
}
