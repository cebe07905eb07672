@file:JvmName("MathUtils")
@file:JvmMultifileClass

package app.common

// Adapter: kotlin.ranges' coerceIn under the R8-merged facade name MathUtils (its other members are the app's own).

/** Float.coerceIn(min, max) */
fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
