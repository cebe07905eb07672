/*
 * Runs WaitForReady on each gesture of a pointer input scope: a press calls onReady, and a later
 * lifted pointer calls onDone.
 */
package app.explore

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

private class WaitLauncher(
    private val onReady: () -> Unit,
    private val onDone: () -> Unit,
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.awaitEachGesture { with(WaitForReady(onReady, onDone)) { invoke() } }
    }
}
