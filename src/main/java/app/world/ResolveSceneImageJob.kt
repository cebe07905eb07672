package app.world

import app.state.ErrorSink

/** 场景描述分区（customize）的 scene 图预填。 */
internal suspend fun resolveSceneImageJob(state: CreateUiState, onError: ErrorSink): ImageSlot = state.sceneImage.resolveSlot(onError)
