/*
 * Drives an on-screen mouse joystick: collect runs a MouseDragCollector for each gesture in turn,
 * and the companion's emitMouseDirection turns each touch position into a clamped knob offset and
 * a direction string. The offset is written to directionState before the direction is read back
 * from it, so the drawn knob and the reported direction agree.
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

internal class MouseJoystickController(
    private val onDirection: (String) -> Unit,
    private val knobSize: Float,
    private val maxRadius: Float,
    private val directionState: MutableState<Offset>
) {
    suspend fun collect(scope: PointerInputScope) {
        val collector = MouseDragCollector(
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
        fun emitMouseDirection(
            knobSize: Float,
            maxRadius: Float,
            onDirection: (String) -> Unit,
            directionState: MutableState<Offset>,
            position: Offset
        ) {
            // Keep the knob inside the joystick radius.
            val clamped = (position - Offset(knobSize, knobSize)).let { raw ->
                if (hypot(raw.x, raw.y) <= maxRadius) {
                    raw
                } else {
                    // Points beyond maxRadius are pulled back to the rim along the same angle, so
                    // raw (30, 40) with maxRadius 25 becomes (15, 20).
                    val angle = atan2(raw.y, raw.x)
                    Offset(cos(angle) * maxRadius, maxRadius * sin(angle))
                }
            }

            directionState.value = clamped
            // Doubling the offset and comparing it with 18 means a deflection past 9 on an axis
            // counts; screen y grows downward, so negative y is Up.
            val x = directionState.value.x * 2f
            val y = directionState.value.y * 2f
            val horizontal = when {
                x > 18f -> "Right"
                x < -18f -> "Left"
                else -> null
            }
            val vertical = when {
                y < -18f -> "Up"
                y > 18f -> "Down"
                else -> null
            }

            // For a clamped offset of (12, -3), x = 24 gives Right and y = -6 gives nothing, so
            // "Mouse_Right" is sent; inside the dead zone an empty string is sent.
            onDirection(
                if (vertical != null && horizontal != null) {
                    "Mouse_${vertical}_${horizontal}"
                } else {
                    if (vertical != null) {
                        "Mouse_$vertical"
                    } else {
                        if (horizontal != null) {
                            "Mouse_$horizontal"
                        } else {
                            ""
                        }
                    }
                }
            )
        }
    }
}
