@file:JvmName("J_2")

package h0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

// Adapter: Compose's graphics shape constants under an obfuscated name.

/** RectangleShape */
@JvmField val a_4: Shape = RectangleShape

/** Color(argb), packed */
fun c(color: Int): Long = androidx.compose.ui.graphics.Color(color).value.toLong()

/** Color(argb as a long), packed */
fun d(color: Long): Long = androidx.compose.ui.graphics.Color(color).value.toLong()
