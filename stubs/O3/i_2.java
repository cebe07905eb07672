package O3;

import kotlin.Pair;

/** Adapter: kotlin's Pair under its obfuscated name (Pair is final); holds the real one. */
public final class i_2 {
    /**
     * Two i_2 with equal parts are unequal here, unlike Pair, which compares first and second.
     */
    public final Pair real;

    /** Pair(first, second) */
    public i_2(Object first, Object second) { this.real = new Pair(first, second); }
}
