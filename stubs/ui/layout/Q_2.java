package ui.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Adapter: foundation-layout's row helpers under their obfuscated name. */
public final class Q_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static S_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Wraps the policy in an S_2, where foundation-layout returns the MeasurePolicy itself.
        return new S_2(RowKt.rowMeasurePolicy(arrangement, alignment, O.q_2.unwrap(composer), changed));
    }
}
