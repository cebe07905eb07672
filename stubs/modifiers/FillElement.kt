package modifiers

import androidx.compose.ui.Modifier

/** Adapter: foundation-layout's FillElement (a fill modifier) under a renamed package; hands on to the real one. */
class FillElement(real: Modifier) : Modifier by real
