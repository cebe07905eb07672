package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Adapter: foundation-layout's column helpers under a renamed class. */
public final class Columns {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static ColumnPolicy policy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, composition.UiComposer composer, int changed) {
        return new ColumnPolicy(u.s_2.a(arrangement, alignment, (Composer) composer, changed));
    }
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static ColumnMeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new ColumnMeasurePolicy(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement,
                alignment, O.q_2.unwrap(composer), changed));
    }
}
