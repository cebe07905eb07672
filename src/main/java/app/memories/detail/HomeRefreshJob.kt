/*
 * Reloads page 1 (12 items) of the selected profile tab while points load in parallel, then writes
 * both into the view model's UI state. The requestVersion is compared with pageRequestId after
 * each network step, so a refresh overtaken by a newer request drops its result. Unless silent, it
 * emits a completion or failure event.
 */
package app.memories.detail

import app.paging.hasMore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

private class HomeRefreshJob(
    private val mode: ProfileTab,
    private val viewModel: ProfileViewModel,
    private val requestVersion: Int,
    private val silent: Boolean, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Started before the tab request so both run at once; awaited only after the page
            // arrives and the version check passes.
            val pointsDeferred = scope.async { viewModel.loadPointsSafely() }
            when (mode) {
                ProfileTab.CREATION -> {
                    val data = viewModel.repository.profileApi.getMyCreations(1, 12)
                    // A newer request has changed pageRequestId, so this stale result is
                    // discarded.
                    if (requestVersion != viewModel.pageRequestId) return
                    val current = viewModel.mutableUiState.value
                    val points = pointsDeferred.await()
                    // A null serverHasMore leaves hasMore to judge from page, size and total; a
                    // null points result keeps the previous points.
                    viewModel.mutableUiState.value = current.copy(
                        creations = data.worldList,
                        creationHasMore = hasMore(
                            page = 1,
                            pageSize = 12,
                            total = data.total,
                            size = data.worldList.size, serverHasMore = null,
                        ),
                        creationPage = 1,
                        points = points ?: viewModel.mutableUiState.value.points,
                        refreshing = false,
                        error = null,
                    )
                }
                ProfileTab.EXPLORATION -> {
                    val data = viewModel.repository.profileApi.getExplorationRecords(1, 12)
                    if (requestVersion != viewModel.pageRequestId) return
                    val current = viewModel.mutableUiState.value
                    val points = pointsDeferred.await()
                    // Unlike creations, this branch passes the server's own hasMore flag.
                    viewModel.mutableUiState.value = current.copy(
                        explorations = data.travelList,
                        explorationHasMore = hasMore(
                            page = 1,
                            pageSize = 12,
                            total = data.total,
                            size = data.travelList.size,
                            serverHasMore = data.hasMore,
                        ),
                        explorationPage = 1,
                        points = points ?: viewModel.mutableUiState.value.points,
                        refreshing = false,
                        error = null,
                    )
                    // Only the exploration branch calls restartJob, after the new list is in
                    // state.
                    viewModel.restartJob()
                }
            }
            // Checked again so a superseded refresh sends no completion event.
            if (!silent && requestVersion == viewModel.pageRequestId) {
                viewModel.eventChannel.emit(RefreshCompleted)
            }
        } catch (error: Exception) {
            // Failures of stale requests are ignored; for the current one refreshing is cleared
            // and error stays null, so the message travels only in the event.
            if (requestVersion != viewModel.pageRequestId) return
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(refreshing = false, error = null)
            if (!silent) {
                // Falls back to a fixed text when the exception has no message.
                viewModel.eventChannel.emit(RefreshFailed(error.message ?: "Refresh failed"))
            }
        }
    }
}
