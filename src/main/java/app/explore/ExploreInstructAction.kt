/*
 * Sends a user instruction as a suspend lambda that drives StoryPlaybackController. Stream
 * recovery is tried only when an RTC config exists, playback is not paused, and the session's
 * stream is inactive. After sending, a paused session is resumed, and every path ends in exactly
 * one boolean passed to callback.report. Failures also clear pendingInstruction and show an error
 * toast, or record an analytics event when something throws.
 */
package app.explore

import app.analytics.Analytics
import app.notify.ToastNotifier
import app.rtc.RtcSession
import app.serializers.ProfileMapper
import com.zalterio.playground.data.model.InstructRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.zalterio.playground.R

/**
 * Handles instruction submission: pauses playback, recovers stream if needed,
 * sends instruction, and triggers resume.
 */
class ExploreInstructAction(
    private val viewModel: StoryPlaybackController,
    private val callback: ProfileMapper,
    private val instruction: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The pause/resume busy flag stays set for the whole call; the finally block always clears
        // it, including on early returns and exceptions.
        viewModel.setPauseResumeBusy(true)
        try {
            // A paused or non-RTC state skips recovery and goes straight to sending, because there
            // is no live stream to check.
            if (viewModel.uiState.value.rtcConfig != null && !viewModel.uiState.value.isPaused) {
                val rtcSession = viewModel.sessionHolder()
                // A null session also skips recovery. If sessionHolder returns anything other than
                // an RtcSession, the cast throws, and the catch block reports false.
                if (rtcSession != null && !(rtcSession as RtcSession).streamActive) {
                    val recovered = viewModel.recoverStoryPlayback()
                    if (!recovered) {
                        // Every failure path clears pendingInstruction and reports false once, so the
                        // caller sees a single outcome.
                        viewModel.uiState.value = viewModel.uiState.value.copy(pendingInstruction = null)
                        ToastNotifier.show(
                            viewModel.context.getString(R.string.explore_recover_failed),
                            isError = true,
                        )
                        callback.report(false)
                        return
                    }
                }
            }
            val request = InstructRequest(
                viewModel.uiState.value.travelId,
                instruction,
            )
            // The send uses travelId as read at this moment, which is after any recovery has
            // finished.
            viewModel.repository.sendInstruction(request)
            // isPaused is read after sending. A running session needs nothing more, so it reports
            // success without trying to resume.
            if (!viewModel.uiState.value.isPaused) {
                callback.report(true)
                return
            }
            // With an RTC config the session resumes over RTC; without one it falls back to
            // retrying the plain resume request.
            val resumed =
                if (viewModel.uiState.value.rtcConfig != null) viewModel.resumeWithRtc() else viewModel.retryResumeRequest()
            if (resumed) {
                // timestampMs is reset only when the resume succeeds. A failed resume leaves it
                // unchanged.
                viewModel.timestampMs = 0L
                callback.report(true)
                return
            }
            viewModel.uiState.value = viewModel.uiState.value.copy(pendingInstruction = null)
            ToastNotifier.show(
                viewModel.context.getString(R.string.explore_resume_failed),
                isError = true,
            )
            callback.report(false)
        } catch (e: Exception) {
            viewModel.uiState.value = viewModel.uiState.value.copy(pendingInstruction = null)
            Analytics.track(
                event = "travel_instruct",
                category = "explore",
                status = "fail",
                error = e,
            )
            callback.report(false)
        } finally {
            viewModel.setPauseResumeBusy(false)
        }
    }
}
