package u;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Adapter: foundation-layout's column helpers under their obfuscated name. */
public final class s_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static u_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Wraps the policy in a u_2, where foundation-layout returns the MeasurePolicy itself.
        return new u_2(ColumnKt.columnMeasurePolicy(arrangement, alignment, O.q_2.unwrap(composer), changed));
    }
}
