@file:JvmName("SizeKt")

package modifiers

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Adapter: foundation-layout's size modifiers under a renamed package (Dp as float).

/** Modifier.fillMaxSize() */
@JvmField val FillWholeMaxSize = FillElement(Modifier.fillMaxSize())

/** Modifier.fillMaxWidth(fraction) */
fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

/** Modifier.width(width) */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** Modifier.size(size) */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
