package layout

import androidx.compose.ui.layout.MeasurePolicy

/** Adapter: foundation-layout's ColumnMeasurePolicy under a renamed package; hands on to the real policy. */
class ColumnMeasurePolicy(real: MeasurePolicy) : MeasurePolicy by real
