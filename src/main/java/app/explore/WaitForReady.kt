package app.explore

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal class WaitForReady(
    private val onReady: () -> Unit,
    private val onDone: () -> Unit,
) {
    // Waits for a press, then until any pointer of a later event is no longer pressed.
    suspend operator fun AwaitPointerEventScope.invoke() {
        awaitFirstDown()
        // onReady fires once per gesture, on its first press.
        onReady()
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // Lifting any single pointer ends the wait even if others stay pressed; onDone runs
            // once.
            if (event.changes.any { !it.pressed }) {
                onDone()
                return
            }
        }
    }
}
