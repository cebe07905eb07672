package app.ui.loader

import animation.animateTo
import animation.tween

suspend fun PlaybackSession.progressReveal() {
    // Targets 0f with tween(1, 0.5f), the same as progressDismissAnimation.
    progressAnimatable.animateTo(0f, animationSpec = tween(1, 0.5f))
}
