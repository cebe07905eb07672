@file:JvmName("t_2")

package h0

import androidx.compose.ui.graphics.Color

// Adapter: Compose's Color constants under an obfuscated name, as packed longs.

/** Color.Black */
@JvmField val b = Color.Black.value.toLong()

/** Color.White */
@JvmField val c = Color.White.value.toLong()

/** Color.copy(alpha), packed */
fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
