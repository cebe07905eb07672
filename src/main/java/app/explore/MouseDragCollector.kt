/*
 * Handles one pointer gesture for the mouse joystick. After the first down it follows only that
 * pointer and passes each pressed position to MouseJoystickController.emitMouseDirection, which
 * clamps the knob and reports a direction string. When the pointer lifts or is missing from an
 * event, the knob returns to centre and an empty direction is sent.
 */
package app.explore

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal class MouseDragCollector(
    private val onDirection: (String) -> Unit,
    private val knobSize: Float,
    private val maxRadius: Float,
    private val directionState: MutableState<Offset>
) {
    suspend fun AwaitPointerEventScope.collect() {
        // requireUnconsumed = false lets the gesture start even if another handler already
        // consumed the down.
        awaitFirstDown(requireUnconsumed = false).let { down ->
            val pointerId = down.id
            MouseJoystickController.emitMouseDirection(
                knobSize = knobSize,
                maxRadius = maxRadius,
                onDirection = onDirection,
                directionState = directionState,
                position = down.position
            )
            var active = true
            while (active) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                val change = event.changes.firstOrNull { it.id == pointerId }
                if (change != null && change.pressed) {
                    // Consuming the change keeps other pointer handlers from also acting on this
                    // drag.
                    change.consume()
                    MouseJoystickController.emitMouseDirection(
                        knobSize = knobSize,
                        maxRadius = maxRadius,
                        onDirection = onDirection,
                        directionState = directionState,
                        position = change.position
                    )
                } else {
                    directionState.value = Offset.Zero
                    onDirection("")
                    active = false
                }
            }
        }
    }
}
