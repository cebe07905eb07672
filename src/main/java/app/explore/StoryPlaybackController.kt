/*
 * Coordinates pausing, resuming and foreground recovery of a travel story stream by combining REST
 * calls through ExperienceApi with the state of an RtcSession. Outcomes are written back into the
 * shared uiState flow, and the travel IDs are read from that flow on every call. When
 * sessionHolder yields null, pause and resume fall back to REST-only paths. Otherwise the RTC
 * paths flag the pause as expected on the session, post the request, and then leave, rejoin or
 * wait on the channel. Returning to the foreground cancels any earlier recovery and launches
 * recoverStoryPlayback, which tries an RTC reconnect before falling back to the resume API.
 */
package app.explore

import android.content.Context
import android.util.Log
import app.analytics.Analytics
import androidx.lifecycle.LifecycleEventObserver
import app.points.ExperienceApi
import app.rtc.RtcSession
import com.zalterio.playground.data.model.TravelStatusResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale

class StoryPlaybackController(
    @JvmField val scope: CoroutineScope,
    val repository: ExperienceApi,
    val context: Context,
    val uiState: MutableStateFlow<ExploreUiState>,
    val sessionHolder: () -> RtcSession?,
    private val statusListener: (TravelStatusResponse) -> Unit,
) {
    var lifecycleObserver: LifecycleEventObserver? = null
    /**
     * Holds the recovery job started by onReturnToForeground so that a later foreground return can
     * cancel it.
     */
    var pollJob: Job? = null

    /** Back in the foreground: recovers the story stream once. */
    fun onReturnToForeground() {
        // Cancelling first means two quick foreground returns do not leave two recoveries running
        // through this field.
        pollJob?.cancel()
        pollJob = scope.launch { recoverStoryPlayback() }
    }

    var pendingJob: Job? = null
    var timestampMs: Long = 0L

    /**
     * REST-only pause. isPaused is set only when the post returns without throwing; any exception
     * is tracked and reported as false.
     */
    suspend fun pauseTravel(): Boolean {
        val keys = getTravelKeys()
        return try {
            repository.client.postUnit(
                "/v1/worldmodel/experience/travel/pause",
                ExperienceApi.buildTravelIdParams(keys.first, keys.second)
            )
            uiState.value = uiState.value.copy(isPaused = true)
            true
        } catch (t: Exception) {
            Analytics.track("travel_pause","explore","fail",error = t)
            false
        }
    }

    suspend fun pauseWithRtc(): Boolean {
        val session = sessionHolder()
        if (session == null) {
            return pauseTravel()
        }
        val keys = getTravelKeys()
        // The flag is set before the request and cleared in the catch block, so a failed pause
        // does not leave it set.
        session.setPauseExpected(true)
        return try {
            repository.client.postUnit(
                "/v1/worldmodel/experience/travel/pause",
                ExperienceApi.buildTravelIdParams(keys.first, keys.second)
            )
            // A stop timeout is only logged, and the pause still counts as successful.
            val stopped = session.waitForStreamStop(5000L)
            if (!stopped) {
                Log.w("StoryPlayback", "pauseWithRtc: stream stop timeout")
            }
            // Leave the channel while paused so that resume has to rejoin
            if (session.engine != null && !session.streamActive) {
                if (!session.playbackPaused) {
                    Log.i("RtcSession", "ensurePausedRtcState: mark resume rejoin (no bye)")
                    session.playbackPaused = true
                }
                runCatching { session.engine?.leaveChannel() }
            }
            uiState.value = uiState.value.copy(isPaused = true)
            true
        } catch (t: Exception) {
            session.setPauseExpected(false)
            Log.w("StoryPlayback", "pauseWithRtc: fail", t)
            Analytics.track("travel_pause","explore","fail",error = t)
            false
        }
    }

    /**
     * Makes up to four attempts, with delays of 1 s, 2 s and 3 s between them, so there are 6 s of
     * backoff before it gives up. It falls back to retryResumeRequest when there is no session.
     */
    suspend fun resumeWithRtc(): Boolean {
        val session = sessionHolder()
        if (session == null) {
            return retryResumeRequest()
        }
        val keys = getTravelKeys()
        var attempt = 0
        while (true) {
            attempt++
            try {
                session.prepareResume()
                repository.resumeTravel(keys.first, keys.second)
                val joined: Boolean
                // A rejoin happens if a resume gate is pending, the stream is inactive, or
                // playback was marked paused; otherwise the current channel counts as joined.
                if (session.resumeGate != null || !session.streamActive || session.playbackPaused) {
                    joined = session.rejoinChannel("resume")
                } else {
                    Log.i("RtcSession", "rejoinForResume: skipped")
                    joined = true
                }
                val ready = joined
                if (ready.not()) {
                    throw IllegalStateException("RTC rejoin failed")
                }
                val resumed = session.waitForPlaybackResumed(15000L)
                if (resumed.not()) {
                    throw IllegalStateException("Playback did not resume in time")
                }
                session.setPauseExpected(false)
                uiState.value = uiState.value.copy(isPaused = false)
                return true
            } catch (t: Exception) {
                Log.w("StoryPlayback", "resumeWithRtc: attempt=$attempt fail", t)
                Analytics.track("travel_resume","explore","fail",error = t,props=mapOf("attempt" to attempt.toString(),"rtc" to "true"))
            }
            if (attempt > 3) {
                // After the fourth failure the pause is marked expected again, which matches
                // isPaused, since that value was never cleared.
                session.setPauseExpected(true)
                return false
            }
            delay(attempt * 1000L)
        }
    }

    suspend fun recoverStoryPlayback(): Boolean {
        // Returns false with no session. It reports success at once when there is no rtcConfig or
        // the stream is already active.
        val session = sessionHolder() ?: return false
        if (uiState.value.rtcConfig == null || session.streamActive) {
            return true
        }
        var recovered = reconnectRtc(session)
        // The resume-API fallback runs only while the UI is not paused, so recovery never issues a
        // resume for a paused travel.
        if (!recovered && !uiState.value.isPaused) {
            recovered = recoverViaResumeApi(session)
        }
        if (recovered.not()) {
            Log.w("StoryPlayback", "recoverStoryPlayback: fail")
            Analytics.track("travel_foreground_recover","explore","fail")
            return false
        }
        // A failed status fetch is ignored; recovery still counts as successful and the listener
        // is simply not called.
        val status = runCatching { repository.getTravelStatus(uiState.value.encryptedTravelId) as TravelStatusResponse? }.getOrNull()
        if (status != null) {
            statusListener(status)
        }
        Analytics.track("travel_foreground_recover","explore","success")
        return recovered
    }

    /**
     * Works in two rounds: rejoin unless the stream is active, then wait 15 s; on timeout, pause 2
     * s, prepare again, rejoin if needed and wait 7.5 s. The worst case is about 24.5 s plus the
     * time taken by the rejoins.
     */
    private suspend fun reconnectRtc(session: RtcSession): Boolean {
        session.prepareResume()
        if (session.streamActive || session.rejoinChannel("foreground-reconnect")) {
            if (session.waitForPlaybackResumed(15000L)) {
                return true
            }
            delay(2000L)
            session.prepareResume()
            if (!session.streamActive && !session.rejoinChannel("foreground-reconnect")) {
                return false
            }
            return session.waitForPlaybackResumed(7500L)
        }
        return false
    }

    private suspend fun recoverViaResumeApi(session: RtcSession): Boolean {
        val keys = getTravelKeys()
        Analytics.track("travel_foreground_recover","explore","fallback_resume_api")
        return try {
            val status = runCatching { repository.getTravelStatus(keys.second) as TravelStatusResponse? }.getOrNull()
            if (status != null) {
                statusListener(status)
            }
            val rtcStatus = status?.rtcStatus?.uppercase(Locale.ROOT)

            // A RUNNING travel whose RTC status is neither FINISHED nor DISABLED only needs the
            // channel back, so no resume call is made. A null status fails the equals check and
            // falls through to resumeTravel.
            if (status?.status.equals("RUNNING", ignoreCase = true) && rtcStatus != "FINISHED" && rtcStatus != "DISABLED") {
                session.prepareResume()
                if (!session.streamActive && !session.rejoinChannel("foreground-reconnect")) {
                    return false
                }
                return session.waitForPlaybackResumed(15000L)
            }
            repository.resumeTravel(keys.first, keys.second)
            session.prepareResume()
            val joined: Boolean
            if (session.resumeGate != null || !session.streamActive || session.playbackPaused) {
                joined = session.rejoinChannel("resume")
            } else {
                Log.i("RtcSession", "rejoinForResume: skipped")
                joined = true
            }
            // Holds true when the rejoin failed.
            val rejoined = joined.not()
            if (rejoined) {
                return false
            }
            // The wait result becomes the value of the try expression.
            session.waitForPlaybackResumed(15000L)
        } catch (t: Exception) {
            Log.w("StoryPlayback", "recoverViaResumeApi: fail", t)
            Analytics.track("travel_foreground_recover","explore","fallback_fail",error = t)
            false
        }
    }

    /**
     * REST-only resume with the same schedule as resumeWithRtc: four attempts, then false after 6
     * s of total backoff.
     */
    suspend fun retryResumeRequest(): Boolean {
        val keys = getTravelKeys()
        var attempt = 0
        while (true) {
            attempt++
            try {
                repository.resumeTravel(keys.first, keys.second)
                uiState.value = uiState.value.copy(isPaused = false)
                return true
            } catch (t: Exception) {
                Analytics.track("travel_resume","explore","fail",error = t,props=mapOf("attempt" to attempt.toString()))
            }
            if (attempt > 3) {
                return false
            }
            delay(attempt * 1000L)
        }
    }

    fun setPauseResumeBusy(busy: Boolean) {
        uiState.value = uiState.value.copy(pauseResumeBusy = busy)
    }

    /**
     * The first value is travelId and the second is encryptedTravelId, both read fresh from
     * uiState so they reflect its current values.
     */
    private fun getTravelKeys(): Pair<String, String> {
        val tid = uiState.value.travelId
        val tcode = uiState.value.encryptedTravelId
        return tid to tcode
    }
}
