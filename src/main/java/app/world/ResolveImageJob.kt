package app.world

import app.state.ErrorSink

/** 单个图片槽位（如参考图）的预填。 */
internal suspend fun resolveImageJob(slot: ImageSlot, onError: ErrorSink): ImageSlot = slot.resolveSlot(onError)
