/*
 * Wraps load in coroutineScope so the caller suspends until gesture handling ends.
 */
package app.playback

import app.input.pointer.PointerInputSource
import kotlinx.coroutines.coroutineScope

suspend fun observe(source: PointerInputSource, controller: PlaybackController) {
    coroutineScope {
        load(source, controller)
    }
}
