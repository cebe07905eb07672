/*
 * Polls the profile's explorations for ones whose video is not ready and has the view model reload
 * one travel per round. Each reload is launched in viewModelScope rather than the passed scope, so
 * loads can outlive the loop and overlap with later rounds.
 */
package app.memories.detail

import androidx.lifecycle.viewModelScope
import com.zalterio.playground.data.model.TravelVO
import com.zalterio.playground.data.model.VideoBranchVO
import content.ContentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

private class TravelPollLoop(
    private val viewModel: ProfileViewModel, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** Every 3 s, up to 120 times, reloads the first exploration whose media URL is still missing. */
    override suspend fun invoke(scope: CoroutineScope) {
        // 120 rounds of 3000 ms cap polling at about six minutes.
        repeat(120) {
            delay(3000L)
            // Story travels are pending if they have no branch videos or any branch lacks a URL;
            // other modes check playbackVideoUrl only. With nothing pending, the loop ends at
            // once.
            val pendingTravel = viewModel.mutableUiState.value.explorations.filterIsInstance<TravelVO>().firstOrNull { exploration ->
                val content = exploration.world
                when (ContentType.fromValue(content.mode)) {
                    ContentType.STORY -> exploration.branchVideos.isEmpty() ||
                        exploration.branchVideos.any { branch -> (branch as VideoBranchVO).videoUrl.isNullOrBlank() }
                    else -> exploration.playbackVideoUrl.isNullOrBlank()
                }
            } ?: return
            val travelId = pendingTravel.encryptedTravelId
            // A blank id skips the reload, so the same item is picked again next round.
            if (travelId.isNotBlank()) {
                viewModel.viewModelScope.launch {
                    viewModel.loadTravel(travelId)
                }
            }
        }
    }
}
