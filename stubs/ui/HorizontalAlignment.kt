package ui

import androidx.compose.ui.Alignment

/** Adapter: Alignment.Horizontal under a renamed class; hands every call on to the real one. */
class HorizontalAlignment(real: Alignment.Horizontal) : Alignment.Horizontal by real
