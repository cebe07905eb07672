/*
 * Resolves the form's keyframe image slot through resolveSlot, passing errors onward.
 */
package app.world

import app.state.ErrorSink

internal suspend fun resolveFirstFrameJob(state: CreateUiState, onError: ErrorSink): ImageSlot = state.keyframeImage.resolveSlot(onError)
