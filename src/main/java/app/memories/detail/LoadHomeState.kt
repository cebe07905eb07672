/*
 * Loads the next page of one profile tab. It first publishes initialState with that tab's
 * loading-more flag set. Then, only if that tab still has more, it requests the page after the
 * current one with size 12 and adds the results to the existing list. Errors are swallowed, and
 * the finally block always clears the flag.
 */
package app.memories.detail

import app.handlers.HandlerUtils
import app.paging.hasMore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadHomeState(
    private val viewModel: ProfileViewModel,
    private val mode: ProfileTab,
    private val initialState: ProfileUiState, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // This replaces the whole UI state with initialState, so any field not in initialState is
        // lost at this point.
        viewModel.mutableUiState.value = when (mode) {
            ProfileTab.CREATION -> initialState.copy(creationLoadingMore = true)
            ProfileTab.EXPLORATION -> initialState.copy(explorationLoadingMore = true)
        }

        try {
            // Snapshot taken before the request; its list and page number are the base for the
            // update, e.g. creationPage 2 requests page 3 and stores 3 on success.
            val state = viewModel.mutableUiState.value
            if (mode == ProfileTab.CREATION && state.creationHasMore) {
                val nextPage = state.creationPage + 1
                val result = viewModel.repository.profileApi.getMyCreations(
                    nextPage,
                    12
                )
                // Creations are added by plain list concatenation onto the snapshot's list.
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    creations = state.creations + result.worldList,
                    creationPage = nextPage,
                    creationHasMore = hasMore(nextPage, 12, result.total, result.worldList.size, null)
                )
            } else if (mode == ProfileTab.EXPLORATION && state.explorationHasMore) {
                val nextPage = state.explorationPage + 1
                val result = viewModel.repository.profileApi.getExplorationRecords(
                    nextPage,
                    12
                )
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    explorations = HandlerUtils.mergeDistinct(state.explorations, result.travelList),
                    explorationPage = nextPage,
                    explorationHasMore = hasMore(
                        nextPage,
                        12,
                        result.total,
                        result.travelList.size,
                        result.hasMore
                    )
                )
                // Called only after an exploration page loads; the creation branch does not call
                // it.
                viewModel.restartJob()
            }
        } catch (e: Throwable) {
            // A failed page keeps the current lists; only the loading flag is reset below.
        } finally {
            // Runs on success, on failure and when no request was made, and copies the latest
            // state, so a loaded page is kept.
            viewModel.mutableUiState.value = when (mode) {
                ProfileTab.CREATION -> viewModel.mutableUiState.value.copy(creationLoadingMore = false)
                ProfileTab.EXPLORATION -> viewModel.mutableUiState.value.copy(explorationLoadingMore = false)
            }
        }
    }

}
