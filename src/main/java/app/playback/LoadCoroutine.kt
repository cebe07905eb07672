/*
 * Passes seekTo, bound to the controller, as the gesture handler for the given pointer source.
 */
package app.playback

import app.gesture.handleGestures
import app.input.pointer.PointerInputSource
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.load(source: PointerInputSource, controller: PlaybackController) {
    source.handleGestures {
        seekTo(controller)
    }
}
