/*
 * Advances to the following track through TrackNavigator; on the last track it does nothing.
 */
package app.playback

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.nextStep(controller: PlaybackController) {
    if (controller.currentIndex + 1 < controller.trackCount) {
        TrackNavigator.navigateTo(controller, controller.currentIndex + 1)
    }
}
