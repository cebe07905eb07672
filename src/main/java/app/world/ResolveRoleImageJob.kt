package app.world

import app.state.ErrorSink

/** 角色描述分区（customize）的 role 图预填。 */
internal suspend fun resolveRoleImageJob(state: CreateUiState, onError: ErrorSink): ImageSlot = state.roleImage.resolveSlot(onError)
