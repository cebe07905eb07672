/*
 * Fetches one travel's detail by id and, when that succeeds, merges it into the explorations list
 * of the view model's UI state.
 */
package app.memories.detail

import app.handlers.HandlerUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadTravel(
    private val viewModel: ProfileViewModel,
    private val travelId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Any failure becomes null, so the state is left unchanged and nothing is reported.
        val travel = runCatching {
            viewModel.repository.travelWorldApi.getTravelDetail(travelId)
        }.getOrNull()
        if (travel != null) {
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                explorations = HandlerUtils.mergeDistinct(
                    viewModel.mutableUiState.value.explorations,
                    listOf(travel)
                )
            )
        }
    }

}
