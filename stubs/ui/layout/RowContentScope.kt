package ui.layout

import androidx.compose.foundation.layout.RowScope

/** Adapter: RowScope under another name; holds the real one. */
class RowContentScope(@JvmField val real: RowScope)
