package app.memories.detail

import app.handlers.HandlerUtils
import app.helpers.AppHelpers
import kotlinx.coroutines.CoroutineScope

class LoadTravel(
    private val scope: CoroutineScope,
    private val viewModel: ProfileViewModel,
    private val travelId: String
) {

    suspend fun run() {
        // Any failure, including cancellation, yields null and leaves the explorations list
        // untouched.
        val travel = runCatching {
            viewModel.repository.travelWorldApi.getTravelDetail(travelId)
        }.getOrNull()
        if (travel != null) {
            // The fetched travel is merged into the current explorations, not put in their place.
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                explorations = HandlerUtils.mergeDistinct(
                    viewModel.mutableUiState.value.explorations,
                    AppHelpers.listOf(travel)
                )
            )
        }
    }

}
