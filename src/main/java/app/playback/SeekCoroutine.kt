/*
 * Records a drag offset for the controller: positionState is zeroed at the first down, then set to
 * how far the next event with no consumed changes moved from it.
 */
package app.playback

import androidx.compose.ui.geometry.Offset
import app.input.pointer.AwaitPointerEventScope
import app.input.pointer.PointerChangeHelper
import app.input.pointer.PointerEventPass
import app.input.pointer.PointerInputChange
import app.touch.awaitFirstDown

suspend fun AwaitPointerEventScope.seekTo(controller: PlaybackController) {
    // Waits for an event in which every change passes the check, then takes its first change
    suspend fun AwaitPointerEventScope.findTap(): PointerInputChange {
        while (true) {
            val event = awaitPass(PointerEventPass.Initial)
            if (event.changes.all { !PointerChangeHelper.isConsumed(it) }) {
                return event.changes[0]
            }
        }
    }
    val down = awaitFirstDown(false, PointerEventPass.Initial)
    controller.positionState.value = Offset.Zero
    val tap = findTap()
    // For example, a down at (100, 50) and a tap at (160, 40) give (60, -10).
    val newPos = tap.position - down.position
    controller.positionState.value = newPos
}
