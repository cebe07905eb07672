/*
 * Runs the story's pause or resume on a tap: b() launches a coroutine on the view model's scope,
 * marks the coordinator busy, picks the RTC or plain call from the captured state, and clears the
 * busy flag afterwards.
 */
package app.callbacks

import androidx.lifecycle.viewModelScope
import app.explore.ExploreUiState
import app.explore.ExploreViewModel
import kotlinx.coroutines.launch

/** R8's merge of small click callbacks; kind 3, the one built here, is the story's pause / resume button. */
class ClickCallback(private val kind: Int, private val state: ExploreUiState, private val vm: ExploreViewModel) : b4.a_2 {
    /**
     * Returns Unit right away; the pause or resume finishes later in the launched coroutine.
     */
    override fun b(): Any {
        val coordinator = vm.coordinator
        vm.viewModelScope.launch {
            // The button stays disabled until the pause or resume has finished.
            coordinator.setPauseResumeBusy(true)
            try {
                // As the instruction sender does, the RTC path is taken when the travel streams over RTC.
                val rtc = state.rtcConfig != null
                if (state.isPaused) {
                    if (rtc) coordinator.resumeWithRtc() else coordinator.retryResumeRequest()
                } else {
                    if (rtc) coordinator.pauseWithRtc() else coordinator.pauseTravel()
                }
            } finally {
                // Runs even when the call throws or the scope is cancelled, so a failed call still
                // re-enables the button.
                coordinator.setPauseResumeBusy(false)
            }
        }
        return Unit
    }
}
