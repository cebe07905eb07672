@file:JvmName("d_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Adapter: a merged class of foundation-layout's size functions under its obfuscated name.

/** Modifier.fillMaxWidth(fraction) */
fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

/** Modifier.size(size) (Dp as float) */
fun g(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Modifier.fillMaxSize() followed by a modifier: [FillMax.j] */
@JvmField
val b = FillMax()

class FillMax {
    /** Modifier.fillMaxSize().then(modifier) */
    fun j(modifier: Modifier): Modifier = Modifier.fillMaxSize().then(modifier)
}
