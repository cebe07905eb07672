/*
 * Marks sharing true, requests the share link for worldKey and branchIndex, clears sharing, and
 * only then calls onResult, so the callback already sees sharing false. A thrown error reaches
 * onResult inside a failure made by O3.ResultKt.createFailure; otherwise the box holds shareUrl,
 * which may be null.
 */
package travel.end

import com.zalterio.playground.data.model.TravelShareLinkVO
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Fetches the travel's share link and hands the outcome to [onResult] (UiActionHandler kind 1). */
class TravelLoadCoroutine(
    private val viewModel: TravelEndViewModel,
    private val onResult: (Any?) -> Any?,
    private val branchIndex: Int?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        // Mask 15 keeps all but sharing.
        state.value = EndUiState.copy(state.value as EndUiState, false, null, null, false, true, 15)
        val link = runCatching { (viewModel.repository.travelWorldApi.getTravelShareLink(viewModel.worldKey, branchIndex) as TravelShareLinkVO).shareUrl }
        state.value = EndUiState.copy(state.value as EndUiState, false, null, null, false, false, 15)
        onResult(core.ResultBox(link.exceptionOrNull()?.let { O3.ResultKt.createFailure(it) } ?: link.getOrNull()))
    }
}
