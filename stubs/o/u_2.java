package o;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

/** Adapter: CubicBezierEasing(a, b, c, 1f) under its obfuscated name (R8 kept the three varying control values). */
public final class u_2 implements Easing {
    private final CubicBezierEasing real;

    /**
     * The fourth control value is always 1f here.
     */
    public u_2(float a, float b, float c) { real = new CubicBezierEasing(a, b, c, 1f); }

    /** CubicBezierEasing.transform */
    @Override public float transform(float fraction) { return real.transform(fraction); }
}
