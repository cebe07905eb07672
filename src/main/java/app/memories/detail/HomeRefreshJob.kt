package app.memories.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Reloads page 1 of the given tab together with points. A result or failure is dropped once
 * pageRequestId has moved past requestVersion.
 */
private class HomeRefreshJob(
    private val mode: ProfileTab,
    private val viewModel: ProfileViewModel,
    private val requestVersion: Int,
    private val silent: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Points load in parallel with the page fetch, so neither waits for the other.
            val pointsDeferred = scope.async { viewModel.loadPointsSafely() }
            when (mode) {
                ProfileTab.CREATIONS -> {
                    val data = viewModel.repository.getMyCreations(page = 1, limit = 12)
                    // A newer refresh has started, so this result is dropped rather than
                    // overwriting fresher state.
                    if (requestVersion != viewModel.pageRequestId) return
                    val current = viewModel.mutableUiState.value
                    // A null points result keeps the points already shown.
                    val points = pointsDeferred.await()
                    viewModel.mutableUiState.value = current.copy(
                        creations = data.worldList,
                        creationHasMore = computeHasMore(
                            page = 1,
                            limit = 12,
                            total = data.total,
                            batchSize = data.worldList.size,
                        ),
                        creationPage = 1,
                        points = points ?: viewModel.mutableUiState.value.points,
                        isLoading = false,
                        errorMessage = null,
                    )
                }
                ProfileTab.EXPLORATIONS -> {
                    val data = viewModel.repository.getExplorationRecords(page = 1, limit = 12)
                    if (requestVersion != viewModel.pageRequestId) return
                    val current = viewModel.mutableUiState.value
                    val points = pointsDeferred.await()
                    viewModel.mutableUiState.value = current.copy(
                        explorations = data.travelList,
                        explorationHasMore = computeHasMore(
                            page = 1,
                            limit = 12,
                            total = data.total,
                            batchSize = data.travelList.size,
                            hasMore = data.hasMore,
                        ),
                        explorationPage = 1,
                        points = points ?: viewModel.mutableUiState.value.points,
                        isLoading = false,
                        errorMessage = null,
                    )
                    // Restarted after the new list is stored, because the poll loop scans the
                    // explorations held in state.
                    viewModel.restartTravelPolling()
                }
            }
            if (!silent && requestVersion == viewModel.pageRequestId) {
                viewModel.eventChannel.send(ProfileViewModel.ProfileEvent.RefreshCompleted)
            }
        } catch (error: Exception) {
            // Failures from a superseded request change nothing.
            if (requestVersion != viewModel.pageRequestId) return
            // The error is not stored in state; it is reported only through RefreshFailed, and
            // only when not silent.
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = false, errorMessage = null)
            if (!silent) {
                viewModel.eventChannel.send(ProfileViewModel.ProfileEvent.RefreshFailed(error.message ?: "Refresh failed"))
            }
        }
    }
}
