/*
 * Animates the session's progress value back to 0f with tween(1, 0.5f).
 */
package app.ui.loader

import animation.animateTo
import animation.tween

suspend fun PlaybackSession.progressDismissAnimation() {
    progressAnimatable.animateTo(
        targetValue = 0f,
        animationSpec = tween(1, 0.5f)
    )
}
