package layout;

import androidx.compose.ui.Alignment;

/** Adapter: foundation-layout's Box helpers under a renamed class. */
public final class Boxes {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static measure.MeasureRule policy(Alignment alignment, boolean propagateMinConstraints) {
        return new measure.MeasureRule(u.o_2.e(alignment, propagateMinConstraints));
    }
}
