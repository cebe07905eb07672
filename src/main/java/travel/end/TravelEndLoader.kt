/*
 * Loads the travel detail for the view model's worldKey and writes uiState twice, once before the
 * request and once after it. Success replaces the whole state; a call that throws or yields null
 * keeps the previous travel and adds the end_load_failed message.
 */
package travel.end

import com.zalterio.playground.R
import com.zalterio.playground.data.model.TravelVO
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the ended travel into the end screen's state. */
class TravelEndLoader(
    private val viewModel: TravelEndViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        // Mask 28 keeps travel, videoGenerating and sharing.
        state.value = EndUiState.copy(state.value as EndUiState, true, null, null, false, false, 28)
        val travel = runCatching { viewModel.repository.travelWorldApi.getTravelDetail(viewModel.worldKey) as TravelVO? }.getOrNull()
        // Read again after the request, so a sharing change made in the meantime is carried into
        // the result.
        val current = state.value as EndUiState
        state.value = if (travel != null) {
            EndUiState(false, null, travel, travel.playbackVideoUrl.isNullOrBlank(), current.sharing)
        } else {
            EndUiState.copy(current, false, viewModel.repository.context.getString(R.string.end_load_failed), null, false, false, 28)
        }
    }
}
