/*
 * Supports the explore screen with a named-argument copy of ExploreUiState, the flow's timing
 * constants, and log-only telemetry under the ExploreCreate tag. copy rebuilds the state
 * positionally, so its argument list must track the constructor's order. mode and worldTitle are
 * not copy parameters and are always carried over unchanged.
 */
package app.explore

import android.util.Log
import com.zalterio.playground.data.model.RtcConfig

/** Kotlin's named-argument copy of [ExploreUiState]: each field keeps its value unless given. */
fun ExploreUiState.copy(
    step: ExploreStep = this.step,
    progress: Int = this.progress,
    queuePosition: Int? = this.queuePosition,
    errorMessage: String? = this.errorMessage,
    failedStep: FailureStep? = this.failedStep,
    travelId: String? = this.travelId,
    encryptedTravelId: String = this.encryptedTravelId,
    playUrl: String? = this.playUrl,
    rtcConfig: RtcConfig? = this.rtcConfig,
    firstFrame: String? = this.firstFrame,
    bgmUrl: String? = this.bgmUrl,
    isPaused: Boolean = this.isPaused,
    pauseResumeBusy: Boolean = this.pauseResumeBusy,
    playerReady: Boolean = this.playerReady,
    remainingSeconds: Int? = this.remainingSeconds,
    chapters: List<*> = this.chapters,
    instructions: List<*> = this.instructions,
    pendingInstruction: String? = this.pendingInstruction,
    environmentActions: List<*> = this.environmentActions,
    characterActions: List<*> = this.characterActions,
    storySummary: String? = this.storySummary,
    createProgressPercent: Int? = this.createProgressPercent,
    createCurrentStage: String? = this.createCurrentStage,
    availablePoints: Long? = this.availablePoints,
) = ExploreUiState(
    step, mode, worldTitle, progress, queuePosition, errorMessage, failedStep, travelId, encryptedTravelId, playUrl,
    rtcConfig, firstFrame, bgmUrl, isPaused, pauseResumeBusy, playerReady, remainingSeconds, chapters, instructions,
    pendingInstruction, environmentActions, characterActions, storySummary, createProgressPercent, createCurrentStage,
    availablePoints,
)

/** Timings of the explore flow, in milliseconds. */
object CoreConfig {
    // These are compile-time constants, inlined where used, so changing one takes effect only in
    // recompiled callers.
    const val TRAVEL_POLL_MS = 500L
    const val POLL_INTERVAL_MS = 2_300L
    const val POLL_MAX_RETRIES = 5
    const val PROGRESS_START_DELAY_MS = 0L
}

/** The explore flow's steps, failures and timings, written to the log. */
object ExploreTelemetry {
    /**
     * The request id is cut to its first 12 characters, e.g. a 20-character id keeps 12, and a
     * null one logs as empty.
     */
    fun recordStep(generation: Int, step: ExploreStep, mode: String, requestId: String? = null) {
        Log.i("ExploreCreate", "step gen=$generation $step mode=$mode request=${requestId.orEmpty().take(12)}")
    }

    /**
     * Logged at warning level, unlike the other two records.
     */
    fun recordPassiveFailure(step: FailureStep, message: String) {
        Log.w("ExploreCreate", "$step $message")
    }

    /**
     * The world id is cut to 8 characters and null prints as empty; a missing source prints as
     * null.
     */
    fun recordTiming(ms: Long, worldId: String?, source: String?, success: Boolean) {
        Log.i("ExploreCreate", "create result ${ms}ms world=${worldId.orEmpty().take(8)} source=$source success=$success")
    }
}
