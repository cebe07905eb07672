@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Adapter: foundation's background and border modifiers under an obfuscated (R8-merged) class name.

/** Modifier.background(color, shape) (colour as a packed long) */
fun b(modifier: Modifier, color: Long, shape: Shape): a0.o_2 = a0.o_2.of(modifier.background(Color(color.toULong()), shape))

/** Modifier.border(width, brush, shape) (width in dp), as the element BorderModifierNodeElement builds */
fun border(width: Float, brush: h0.Q_2, shape: Shape): a0.o_2 = a0.o_2.of(Modifier.border(width.dp, brush.real, shape))
