@file:JvmName("d_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Adapter: a merged class of foundation-layout's size functions under its obfuscated name.

/** Modifier.fillMaxWidth(fraction) */
fun b(modifier: Modifier, fraction: Float): a0.o_2 = a0.o_2.of(modifier.fillMaxWidth(fraction))

/** Modifier.size(size) (Dp as float) */
fun g(modifier: Modifier, size: Float): a0.o_2 = a0.o_2.of(modifier.size(size.dp))

/** Modifier.size(size) (Dp as float) */
fun e(modifier: Modifier, size: Float): a0.o_2 = a0.o_2.of(modifier.size(size.dp))

/** Modifier.height(height) (Dp as float) */
fun c(modifier: Modifier, height: Float): a0.o_2 = a0.o_2.of(modifier.height(height.dp))

/** Modifier.width(width) (Dp as float) */
fun k(modifier: Modifier, width: Float): a0.o_2 = a0.o_2.of(modifier.width(width.dp))

/** Modifier.fillMaxSize() (its `j` is then) */
@JvmField
val b = FillMax()

class FillMax : a0.o_2(Modifier.fillMaxSize())
