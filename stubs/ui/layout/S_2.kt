package ui.layout

import androidx.compose.ui.layout.MeasurePolicy

/** Adapter: a row's MeasurePolicy under its obfuscated name; hands on to the real one. */
class S_2(real: MeasurePolicy) : x0.H(real)
