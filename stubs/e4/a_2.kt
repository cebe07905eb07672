@file:JvmName("a_2")

package e4

import kotlin.math.roundToInt

// Adapter: kotlin.math under an obfuscated name.

/** Float.roundToInt() */
fun Y(value: Float): Int = value.roundToInt()
