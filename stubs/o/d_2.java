package o;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

/** Adapter: animation-core's AnimationSpecKt under its obfuscated name. */
public final class d_2 {
    /** tween(durationMillis, easing = easing); the mask marks delayMillis as default (0) */
    public static TweenSpec r(int durationMillis, int mask, Easing easing) { return AnimationSpecKt.tween(durationMillis, 0, easing); }
}
