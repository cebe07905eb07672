/*
 * Turns drags on an on-screen joystick into sets of WASD keys. collect runs a WasdDragCollector
 * for each gesture, and emitWasdDirection maps each position to a clamped knob offset and a key
 * set. The offset is written to directionState first, and the key angle is then read back from it.
 */
package app.explore

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

internal class WasdKeyController(
    private val onDirection: (Set<String>) -> Unit,
    private val knobSize: Float,
    private val maxRadius: Float,
    private val directionState: MutableState<Offset>
) {
    suspend fun collect(scope: PointerInputScope) {
        val collector = WasdDragCollector(
            onDirection = onDirection,
            knobSize = knobSize,
            maxRadius = maxRadius,
            directionState = directionState
        )
        scope.awaitEachGesture {
            with(collector) { collect() }
        }
    }

    companion object {
        fun emitWasdDirection(
            knobSize: Float,
            maxRadius: Float,
            onDirection: (Set<String>) -> Unit,
            directionState: MutableState<Offset>,
            position: Offset
        ) {
            val raw = position - Offset(knobSize, knobSize)
            // The dead-zone test below uses this unclamped distance.
            val distance = hypot(raw.x, raw.y)
            // Keep the knob inside the joystick radius.
            val clamped = if (distance <= maxRadius) {
                raw
            } else {
                val angle = atan2(raw.y, raw.x)
                // Beyond maxRadius the point is moved onto the rim along the same angle, which
                // keeps its direction and caps its length.
                Offset(cos(angle) * maxRadius, sin(angle) * maxRadius)
            }

            directionState.value = clamped
            // Small deflections press no key.
            if (distance < maxRadius / 4f) {
                onDirection(emptySet())
            } else {
                // y is negated because screen y grows downward, so up maps to 90°; adding 360 and
                // taking the remainder keeps the angle between 0 and 360. With maxRadius 50 and
                // raw (0, -40), the distance of 40 is past the 12.5 dead zone and the angle is
                // 90°, which gives W.
                val angle = (Math.toDegrees(
                    atan2(
                        -directionState.value.y.toDouble(),
                        directionState.value.x.toDouble()
                    )
                ).toFloat() + 360f) % 360f
                // Eight 45° sectors, starting with "D" around 0°.
                val direction = when {
                    // A 45° angle, as from raw (30, -30), falls between 22.5 and 67.5 and sends
                    // both W and D.
                    angle < 22.5f || angle >= 337.5f -> setOf("D")
                    angle < 67.5f -> setOf("W", "D")
                    angle < 112.5f -> setOf("W")
                    angle < 157.5f -> setOf("W", "A")
                    angle < 202.5f -> setOf("A")
                    angle < 247.5f -> setOf("S", "A")
                    angle < 292.5f -> setOf("S")
                    else -> setOf("S", "D")
                }

                onDirection(direction)
            }
        }
    }
}
