/*
 * Steps back one track through TrackNavigator; at index 0 it does nothing.
 */
package app.playback

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.previousStep(controller: PlaybackController) {
    if (controller.currentIndex - 1 >= 0) {
        TrackNavigator.navigateTo(controller, controller.currentIndex - 1)
    }
}
