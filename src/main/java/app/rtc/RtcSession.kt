package app.rtc

import android.content.Context
import android.util.Base64
import android.util.Log
import app.api.ResponseParser
import app.explore.PlaybackSession
import app.json.stringOrNull
import com.alivc.rtc.AliRtcAuthInfo
import com.alivc.rtc.AliRtcEngine
import com.alivc.rtc.AliRtcEngineImpl
import com.zalterio.playground.data.model.RtcConfig
import java.util.ArrayDeque
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull
import org.webrtc.sdk.SophonSurfaceView

/**
 * Owns one RTC engine join, the queue of control frames that could not be sent yet, and the pause
 * and resume gates that coroutines wait on.
 */
class RtcSession(
    val context: Context,
    @JvmField val sessionListener: () -> Any?,
    @JvmField val stateCallback: (Boolean) -> Unit,
) : PlaybackSession {

    @JvmField var engine: AliRtcEngineImpl? = null
    @JvmField var videoView: SophonSurfaceView? = null
    var lastConfig: RtcConfig? = null
    @JvmField var lastSource: String? = null

    /** True once the data channel reported ready. Cleared on every join,
     *  on leave and when a send fails. */
    @JvmField var dataChannelReady = false

    /** Whether the current join publishes local audio and the data channel. */
    @JvmField var audioPublished = false

    // ── Pause coordination ──
    /** Set through [setPauseExpected]. */
    @JvmField var pauseExpected = false
    @JvmField var playbackPaused = false
    /** Whether the stream is live. [markStreamStopped] clears it and
     *  reports the change to [stateCallback]. */
    @JvmField var streamActive = false
    /** Completed by [markStreamStopped]; awaited by [waitForStreamStop]. */
    var pauseGate: CompletableDeferred<Unit>? = null
    /** Awaited by [waitForPlaybackResumed]. */
    @JvmField var resumeGate: CompletableDeferred<Unit>? = null
    @JvmField var stopPending = false

    @JvmField val pendingControl = ArrayDeque<ByteArray>()

    /** Marks the data channel as ready and discards frames queued before. */
    fun markDataChannelReady(source: String) {
        // Repeated ready reports return here, so frames queued after the first report are not
        // wiped by a second one.
        if (dataChannelReady) return
        val discarded = pendingControl.size
        // Queued frames are discarded, not sent, when the channel becomes ready.
        pendingControl.clear()
        dataChannelReady = true
        Log.i("RtcSession", "dataChannel READY source=$source discardedStale=$discarded")
    }

    /** Renders the remote video track of [uid] into the current video view. */
    fun attachRemoteVideo(uid: String, track: AliRtcEngine.AliRtcVideoTrack) {
        // Without a view or an engine there is nothing to render into, and the call does nothing.
        val surface = videoView ?: return
        val eng = engine ?: return
        runCatching {
            val canvas = AliRtcEngine.AliRtcVideoCanvas().apply {
                view = surface
                renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeFill
            }
            eng.setRemoteViewConfig(canvas, uid, track)
        }.onFailure {
            Log.w("RtcSession", "attachRemoteVideo failed uid=$uid: ${it.message}")
        }
    }

    fun joinChannel(config: RtcConfig, videoSurface: SophonSurfaceView, willPublishAudio: Boolean) {
        videoView = videoSurface
        lastConfig = config
        audioPublished = willPublishAudio
        // Fresh channel = no past DC ever opened on it.
        dataChannelReady = false
        pendingControl.clear()

        // The application context keeps the engine from holding on to a shorter-lived context.
        val eng = AliRtcEngine.getInstance(context.applicationContext)
        engine = eng
        eng.setRtcEngineEventListener(engineEventListener)
        eng.setRtcEngineNotify(engineNotifyListener)

        // Any earlier channel is left first; a failure is ignored so that a first join with
        // nothing to leave still goes ahead.
        runCatching { eng.leaveChannel() }
        runCatching { eng.setDefaultSubscribeAllRemoteAudioStreams(true) }
        runCatching { eng.setDefaultSubscribeAllRemoteVideoStreams(true) }

        // Data channel publishing follows audio publishing, and subscribing to the data channel is
        // always off.
        eng.setParameter(
            if (willPublishAudio)
                "{\"data\":{\"enablePubDataChannel\":true,\"enableSubDataChannel\":false}}"
            else
                "{\"data\":{\"enablePubDataChannel\":false,\"enableSubDataChannel\":false}}"
        )

        eng.publishLocalVideoStream(false)
        eng.publishLocalAudioStream(willPublishAudio)

        // The token may be a Base64 JSON object carrying the full auth info.
        val parsed = config.token.trim().takeIf { it.isNotEmpty() }?.let { raw ->
            runCatching {
                val decoded = String(Base64.decode(raw, Base64.DEFAULT), Charsets.UTF_8)
                val element = ResponseParser.json.decodeFromString(JsonElement.serializer(), decoded)
                val obj = element as? JsonObject
                if (obj != null && listOf("appid", "channelid", "userid", "token").all { obj[it] is JsonPrimitive }) obj else null
            }.getOrNull()
        }

        // Each field takes the parsed token value first, then the config, then a fallback. For
        // example, a token without nonce and a null config.nonce give an empty nonce.
        val authInfo = AliRtcAuthInfo().apply {
            channelId = parsed?.stringOrNull("channelid")
                ?: config.channelId.takeIf { it.isNotBlank() }
                ?: "040701"
            userId = parsed?.stringOrNull("userid")
                ?: config.userId
            appId = parsed?.stringOrNull("appid")
                ?: config.appId?.takeIf { it.isNotBlank() }
                ?: "YOUR_ALIRTC_APP_ID"
            nonce = parsed?.stringOrNull("nonce")
                ?: config.nonce
                ?: ""
            token = parsed?.stringOrNull("token")
                ?: config.token
            // The last fallback is Unix seconds; for example 1_700_000_000_123 ms / 1000 gives
            // 1_700_000_000.
            timestamp = (parsed?.get("timestamp") as? JsonPrimitive)?.longOrNull
                ?: config.timestamp
                ?: (System.currentTimeMillis() / 1000L)
        }

        // A blank or null username falls back to the user id.
        val displayName = config.username?.trim()?.takeIf { it.isNotEmpty() } ?: authInfo.userId
        eng.joinChannel(authInfo, displayName)
    }

    fun leaveChannel() {
        dataChannelReady = false
        pendingControl.clear()
        lastSource = null
        // Reset every pause-gate path.
        pauseExpected = false
        playbackPaused = false
        streamActive = false
        // Cancelling the gates makes waiters fail with cancellation at once instead of waiting for
        // their timeout.
        pauseGate?.cancel(null); pauseGate = null
        resumeGate?.cancel(null); resumeGate = null
        stopPending = false
        // Local state is already reset, so an engine failure here still leaves the session
        // cleared.
        runCatching { engine?.leaveChannel() }
        engine = null
        // Clearing the view makes a later rejoinChannel return false until joinChannel runs again.
        videoView = null
    }

    /** Marks the data channel as not ready. No-op when it was not ready
     *  and nothing is queued. */
    fun onDataChannelLost(source: String) {
        val wasReady = dataChannelReady
        val queued = pendingControl.size
        if (!wasReady && queued == 0) return  // nothing to tear down
        // Unlike markDataChannelReady, this keeps the queued frames.
        dataChannelReady = false
        Log.i("RtcSession", "dataChannel NOT ready source=$source pending=$queued")
    }

    /** Marks the stream as stopped, reports it through [stateCallback] when
     *  it was live, and completes a pending [pauseGate]. */
    fun markStreamStopped(source: String) {
        Log.i("RtcSession", "markStreamStopped source=$source live=$streamActive pauseExpected=$pauseExpected")
        // The callback fires only on the live-to-stopped change, so repeated calls report it once.
        if (streamActive) {
            streamActive = false
            stateCallback(false)
        }
        // Wake a pending waitForStreamStop.
        pauseGate?.takeIf { !it.isCompleted }?.complete(Unit)
    }

    /** Creates a fresh [resumeGate]; a still live stream is marked stopped. */
    internal fun prepareResume() {
        resumeGate = CompletableDeferred()
        if (streamActive) {
            markStreamStopped("prepare-resume")
        }
    }

    /** Joins the last channel again with the stored config and video
     *  surface. Returns true if the rejoin was initiated. */
    fun rejoinChannel(source: String): Boolean {
        // Returns false with no state change when there was no earlier join or after leaveChannel
        // cleared the view.
        val config = lastConfig ?: run {
            Log.w("RtcSession", "rejoinChannelInternal source=$source failed: no lastConfig")
            return false
        }
        val surface = videoView ?: run {
            Log.w("RtcSession", "rejoinChannelInternal source=$source failed: no videoView")
            return false
        }
        // Reset streamActive so the start_stream/play:true flow is clean.
        playbackPaused = false
        streamActive = false
        lastSource = null
        // A fresh gate makes waitForPlaybackResumed wait for this join instead of returning the
        // just-cleared streamActive.
        resumeGate = CompletableDeferred()
        Log.i("RtcSession", "rejoinChannelInternal source=$source")
        // The audio setting of the previous join is reused.
        joinChannel(config, surface, audioPublished)
        return true
    }

    /** Send a JSON control frame. Blank values are sent as "None". Frames
     *  that can't be sent are buffered. */
    fun sendControl(translation: String, rotation: String, interaction: String) {
        // For example, sendControl("w", "", " ") sends
        // {"cmd":{"translation":"w","rotation":"None","interaction":"None"}}.
        val payload = "{\"cmd\":{\"translation\":\"" +
                (translation.ifBlank { "None" }) + "\",\"rotation\":\"" +
                (rotation.ifBlank { "None" }) + "\",\"interaction\":\"" +
                (interaction.ifBlank { "None" }) + "\"}}"
        val bytes = payload.toByteArray(Charsets.UTF_8)
        // Without an engine the frame is dropped, not queued.
        val eng = engine ?: return

        if (!dataChannelReady) {
            bufferControl(bytes, awaitingAudioPublished = true)
            return
        }

        val ret = runCatching {
            val msg = AliRtcEngine.AliRtcDataChannelMsg().apply {
                type = AliRtcEngine.AliRtcDataMsgType.AliEngineDataMsgCustom
                data = bytes
            }
            eng.sendDataChannelMsg(msg)
        }.onFailure {
            Log.w("RtcSession", "sendDataChannelMsg failed: ${it.message}")
        }.getOrDefault(-1)

        // ret==0: bytes accepted by the SDK.
        // ret!=0: SDK refused. Clear READY so the next sendControl buffers
        // instead of repeating this failing path, and re-queue the frame
        // that just failed.
        if (ret != 0) {
            Log.w("RtcSession", "sendDataChannelMsg returned ret=$ret bytes=${bytes.size}, re-queue")
            onDataChannelLost("send-failed-ret=$ret")
            bufferControl(bytes, awaitingAudioPublished = false)
        }
    }

    /** Queues a frame while the data channel can't take it. Drops the oldest
     *  entry once the buffer is full.
     *  [awaitingAudioPublished] is only used for the log message. */
    fun bufferControl(bytes: ByteArray, awaitingAudioPublished: Boolean) {
        // At 128 entries the oldest is removed before adding, so the size never exceeds 128.
        if (pendingControl.size >= MAX_PENDING_CONTROL) pendingControl.pollFirst()
        pendingControl.addLast(bytes)
        // Logs at 24, 48, … 120 entries. Once the queue is full it stays at 128, which is not a
        // multiple of 24, so logging stops.
        if (pendingControl.size % 24 == 0) {
            val reason = if (awaitingAudioPublished) "awaiting audio Published" else "send failed"
            Log.w("RtcSession", "control buffered ($reason), pending=${pendingControl.size}")
        }
    }

    // ── Pause orchestration ────────────────────────────────────────────────

    /** Sets [pauseExpected]. When true a fresh [pauseGate] is created,
     *  otherwise the current one is cancelled and cleared. */
    fun setPauseExpected(expected: Boolean) {
        pauseExpected = expected
        Log.i("RtcSession", "setPauseExpected expected=$expected")
        if (expected) {
            pauseGate = CompletableDeferred()
        } else {
            pauseGate?.cancel(null)
            pauseGate = null
        }
    }

    /**
     * Suspends until [pauseGate] completes or `timeoutMs` elapses.
     * Returns true at once when the stream is not live.
     *
     * @return true if the stream transitioned to stopped within the window.
     */
    suspend fun waitForStreamStop(timeoutMs: Long): Boolean {
        // A stopped stream returns true without touching the gate.
        if (!streamActive) return true
        // The gate is created when missing so that markStreamStopped has something to complete.
        val gate = pauseGate ?: CompletableDeferred<Unit>().also {
            pauseGate = it
        }
        // Null means the timeout elapsed; a timeoutMs of zero or less gives null at once.
        val result = withTimeoutOrNull(timeoutMs) {
            gate.await()
            Unit
        }
        val ok = result != null
        if (!ok) Log.w("RtcSession", "waitForStreamStop: timeout")
        return ok
    }

    /**
     * Suspends until [resumeGate] completes or `timeoutMs` elapses.
     * Without a gate, returns [streamActive].
     */
    suspend fun waitForPlaybackResumed(timeoutMs: Long): Boolean {
        // With no gate, the current streamActive is the answer.
        val gate = resumeGate ?: return streamActive
        val result = withTimeoutOrNull(timeoutMs) {
            gate.await()
            Unit
        }
        // The gate is dropped after either outcome, so the next call falls back to streamActive.
        resumeGate = null
        val ok = result != null
        if (!ok) Log.w("RtcSession", "waitForPlaybackResumed: timeout")
        return ok
    }

    /**
     * These listeners are built during construction and registered on every joinChannel.
     */
    val engineEventListener = EngineEventListener(this)

    val engineNotifyListener = RtcEngineEvents(this)

    companion object {
        // Oldest frames are dropped beyond this many.
        private const val MAX_PENDING_CONTROL = 128
    }
}
