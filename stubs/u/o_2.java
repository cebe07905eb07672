package u;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Adapter: foundation-layout's Box helpers under their obfuscated name. */
public final class o_2 {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static x0.H e(Alignment alignment, boolean propagateMinConstraints) {
        // Wraps the policy in an x0.H, where foundation-layout returns the MeasurePolicy itself.
        return new x0.H(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** Box(modifier) */
    public static void a(Modifier modifier, Composer composer, int changed) { BoxKt.Box(modifier, O.q_2.unwrap(composer), changed); }
}
