package measure

import androidx.compose.ui.layout.MeasurePolicy

/** Adapter: a MeasurePolicy under a renamed class; hands on to the real one. */
class MeasureRule(real: MeasurePolicy) : x0.H(real)
