package o;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;

/** Adapter: animation-core's AnimateAsStateKt under its obfuscated name. */
public final class g_2 {
    /** animateFloatAsState(target, spec, label = label); the mask marks visibilityThreshold and finishedListener as defaults */
    public static O.S0_2 b(float target, AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        return new O.S0_2(AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, O.q_2.unwrap(composer), changed, defaults));
    }
}
