/*
 * Loads the first profile page. Creations, exploration records and points info are fetched in
 * parallel with async on the given scope, then written into the view model's UI state in a single
 * copy. The request id is compared with the view model's pageRequestId so that a result from an
 * older load is dropped. A points failure is reduced to null, while any other exception becomes
 * the state's error message.
 */
package app.memories.detail

import app.paging.hasMore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

class LoadHomeContent(
    private val requestId: Int,
    private val viewModel: ProfileViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Page 1 with page size 12; the same two numbers are passed to hasMore below and must
            // stay in step with these calls.
            val creationsAsync = scope.async {
                viewModel.repository.profileApi.getMyCreations(
                    1,
                    12
                )
            }
            val explorationsAsync = scope.async {
                viewModel.repository.profileApi.getExplorationRecords(
                    1,
                    12
                )
            }
            // runCatching inside the async means awaiting points never throws, so a points failure
            // leaves points null without failing the load.
            val pointsAsync = scope.async {
                runCatching {
                    viewModel.repository.pointsRepository.queryPointsInfo()
                }.getOrNull()
            }

            val creations = creationsAsync.await()
            val explorations = explorationsAsync.await()

            // A newer load has started; drop this result.
            if (requestId != viewModel.pageRequestId) return
            val state = viewModel.mutableUiState.value
            val points = pointsAsync.await()
            viewModel.mutableUiState.value = state.copy(
                loading = false,
                creations = creations.worldList,
                explorations = explorations.travelList,
                points = points,
                creationPage = 1,
                explorationPage = 1,
                creationHasMore = hasMore(1, 12, creations.total, creations.worldList.size, null),
                explorationHasMore = hasMore(
                    1,
                    12,
                    explorations.total,
                    explorations.travelList.size,
                    explorations.hasMore
                )
            )
            viewModel.restartJob()
        } catch (e: Exception) {
            // The same id check keeps a stale failure from overwriting a newer load's state; only
            // loading and error are changed.
            if (requestId != viewModel.pageRequestId) return
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                loading = false,
                error = e.message
            )
        }
    }

}
