package app.callbacks

import androidx.lifecycle.viewModelScope
import app.explore.ExploreUiState
import app.explore.ExploreViewModel
import kotlinx.coroutines.launch

/** R8's merge of small click callbacks; kind 3, the one built here, is the story's pause / resume button. */
class ClickCallback(private val kind: Int, private val state: ExploreUiState, private val vm: ExploreViewModel) : b4.a_2 {
    override fun b(): Any {
        val coordinator = vm.coordinator
        vm.viewModelScope.launch {
            // The button stays disabled until the pause or resume has finished.
            coordinator.setPlaybackPaused(true)
            try {
                if (state.isPaused) coordinator.resumeWithRtc() else coordinator.pauseWithRtc()
            } finally {
                coordinator.setPlaybackPaused(false)
            }
        }
        return Unit
    }
}
