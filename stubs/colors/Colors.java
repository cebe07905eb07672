package colors;

/** Adapter: the app's packed text colours on the dark loading screen, under a renamed class. */
public final class Colors {
    /** Color.White, packed */
    public static final long foreground = h0.t_2.c;

    /** Color.copy(alpha), packed */
    public static long withAlpha(long color, float alpha) { return h0.t_2.b(color, alpha); }
}
