package layout

import androidx.compose.ui.layout.MeasurePolicy

/** Adapter: a column's MeasurePolicy under a renamed class; hands on to the real one. */
class ColumnPolicy(real: MeasurePolicy) : x0.H(real)
