@file:JvmName("Gaps")

package ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

// Adapter: Arrangement under another name (Dp as float).

/** Arrangement.spacedBy(space) */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
