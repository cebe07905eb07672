package app.ui.loader

import animation.animateTo
import animation.tween

suspend fun PlaybackSession.progressReveal() {
    // Targets 1f with tween(1, 0.5f); progressDismissAnimation takes it back to 0f.
    progressAnimatable.animateTo(1f, animationSpec = tween(1, 0.5f))
}
