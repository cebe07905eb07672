package app.memories.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private class TravelPollLoop(
    private val viewModel: ProfileViewModel,
) {
    /** Every 3 s, up to 120 times, reloads the first exploration whose media URL is still missing. */
    suspend operator fun invoke() {
        // 120 ticks of 3 s bound polling at about six minutes.
        repeat(120) {
            delay(3000L)
            val pendingTravel = viewModel.mutableUiState.value.explorations.firstOrNull { exploration ->
                val content = exploration.content
                // A story is pending if it has no branches or any branch still lacks a URL.
                when (ContentType.fromCode(content.type)) {
                    ContentType.STORY -> exploration.branches.isEmpty() ||
                        exploration.branches.any { branch -> branch.url.isNullOrBlank() }
                    else -> exploration.url.isNullOrBlank()
                }
            } ?: return
            val travelId = pendingTravel.encryptedTravelId
            if (travelId.isNotBlank()) {
                // The load runs on its own, so the next tick may pick the same item again if its
                // URL is still missing.
                viewModel.viewModelScope.launch {
                    viewModel.loadTravel(travelId)
                }
            }
        }
    }
}
