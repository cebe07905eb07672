/*
 * Runs one explore session: an optional world-creation phase, then queueing, entering a travel,
 * playback and finish, with every step published into one MutableStateFlow of ExploreUiState. Each
 * run (init, retryCreate, startTravelFlow) bumps `generation`, and every coroutine captures that
 * value and stops or discards its result once it no longer matches, so a new run strands all older
 * loops. Several polls run side by side in viewModelScope: create progress, state sync, travel
 * status, status watch, story chapters, the countdown and the credit-guard timer. Each of them
 * writes the shared state by copying `state.value`. Failures end in ERROR or QUEUE_BUSY through
 * setError or setQueueBusy, and normal completion goes through finishExperience; all three cancel
 * every tracked job first.
 */
package app.explore

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiException
import app.api.RequestOptions
import app.api.ResponseParseException
import app.api.ResponseParser
import app.analytics.Analytics
import app.helpers.AppHelpers
import app.notify.ToastNotifier
import app.world.CreateLaunchPayload
import com.zalterio.playground.R
import com.zalterio.playground.data.model.CreateProgressResponse
import com.zalterio.playground.data.model.CreateWorldApiResponse
import com.zalterio.playground.data.model.CreateWorldRequest
import com.zalterio.playground.data.model.DeductRateConfigItem
import com.zalterio.playground.data.model.QueueQueryResponse
import com.zalterio.playground.data.model.StoryChapter
import com.zalterio.playground.data.model.TravelStatusResponse
import com.zalterio.playground.data.model.TravelWorldResponse
import content.ContentType
import environment.AppEnvironment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.compose.focus.SwitchAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * A non-null pendingCreate selects the create path, and its result replaces `worldId`; otherwise
 * the constructor's worldId is entered directly. `presetWorldId` is only read by the credit guard,
 * as a fallback resolution value.
 */
class ExploreViewModel(
    @JvmField val environment: AppEnvironment,
    worldId: String?,
    val mode: ContentType,
    worldTitle: String,
    val presetWorldId: String?,
    @JvmField val pendingCreate: CreateLaunchPayload?
) : ViewModel() {

    /**
     * The state is built positionally. Step is IDLE, and mode and title come from the constructor.
     * The preview frame is taken from pendingCreate when one is given, so the UI can show it
     * before the server returns anything.
     */
    @JvmField val state = MutableStateFlow(
        ExploreUiState(
            ExploreStep.IDLE, mode, worldTitle, 0, null, null, null, "", "", null, null,
            pendingCreate?.previewFirstFrame, null, false, false, false, null, emptyList<Any>(), emptyList<Any>(), null,
            emptyList<Any>(), emptyList<Any>(), null, null, null, null
        )
    )
    /**
     * This is the same object as `state`, exposed read-only, so every internal write is visible to
     * collectors.
     */
    @JvmField val uiState: StateFlow<ExploreUiState> = state

    /**
     * The coordinator writes into the same `state` and reports status payloads back through
     * applyStatusPayload. The session lambda reads `pollingSource` at call time and yields null
     * unless that value is an RtcSession.
     */
    @JvmField val coordinator = StoryPlaybackController(
        scope = viewModelScope,
        repository = environment.experienceApi,
        context = environment.context,
        uiState = state,
        sessionHolder = { pollingSource as? app.rtc.RtcSession },
        statusListener = ::applyStatusPayload
    )

    init {
        // Story mode follows app foreground/background changes through the coordinator.
        if (mode == ContentType.STORY && coordinator.lifecycleObserver == null) {
            // The null check keeps a second observer from being registered. onCleared removes it
            // and clears the field.
            val observer = PlaybackLifecycleObserver(0, common.Flag(), coordinator)
            coordinator.lifecycleObserver = observer
            ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        }
    }

    /**
     * Set when the guard schedules its exit countdown, which keeps later sync ticks from
     * scheduling another. It is reset only when a new travel id starts play in startProgressLoop.
     */
    private var creditGuardActive = false
    /**
     * The wall-clock start of play for the current travel id. The credit guard aligns its exit
     * time to deduction intervals counted from this moment.
     */
    private var activeSinceMillis: Long = 0

    /**
     * Counts consecutive failures for both the status watch and the travel-status poll. Each
     * success resets it, and startStatusWatch also zeroes it when it takes over.
     */
    private var retryCount = 0
    @JvmField var pollingSource: PlaybackSession? = null
    /** The RTC stream is live (RtcSession's stateCallback, through ProfileMapper kind 5). */
    @JvmField var streamLive = false
    /**
     * The deduction-rate config. While it is empty, applyCreditGuard finds no rate and does
     * nothing.
     */
    var rateItems: List<DeductRateConfigItem> = emptyList()

    /**
     * Overwritten with the created world's id by onCreateSucceeded or awaitCreateResult.
     * enterTravel sends it, or an empty string when it is null.
     */
    private var worldId: String? = worldId

    /**
     * The run token. Async work compares its captured value against this field and gives up once
     * they differ.
     */
    @JvmField var generation: Int = 0

    /**
     * Every job handle below is cancelled and nulled by cancelJobs.
     */
    private var statusWatchJob: Job? = null
    private var travelPollJob: Job? = null
    /** The retry's travel status poll (SwitchAction kind 10). */
    @JvmField var pollJob: n4.f0_2? = null
    private var queueCheckJob: Job? = null
    private var progressJob: Job? = null
    private var stateSyncJob: Job? = null
    private var progressTickJob: Job? = null
    private var storyJob: Job? = null
    private var countdownJob: Job? = null
    /**
     * The travel id whose play was started. flushLastRequest ends that play once and clears the
     * field.
     */
    private var lastRequestId: String? = null
    private var createJob: Job? = null
    /**
     * The fields from here down are filled from create-progress polls by applyCreateProgress and
     * are reset at the start of each create run.
     */
    @JvmField var createDone = false
    @JvmField var createEncryptedWorldId: String? = null
    @JvmField var createFirstFrame: String? = null
    @JvmField var createStorySummary: String? = null
    @JvmField var createProgressPercent: Int? = null
    /**
     * Joined fields of the last logged progress response, used so that unchanged polls produce no
     * new log line.
     */
    @JvmField var createProgressSignature: String? = null

    /**
     * The create branch does the same steps as retryCreate. It bumps the generation and clears
     * create results, resets the UI to CHECKING_QUEUE, and then starts the state sync and the
     * create-progress poll alongside the create request itself.
     */
    init {
        if (pendingCreate != null) {
            generation += 1
            val gen = generation
            createDone = false
            createEncryptedWorldId = null
            createFirstFrame = null
            createStorySummary = null
            createProgressPercent = null
            createProgressSignature = null
            val requestId = pendingCreate.request.requestUniqueId
            ExploreTelemetry.recordStep(gen, ExploreStep.CHECKING_QUEUE, mode.apiName, requestId)
            // cancelJobs does not touch `generation`. Jobs from the previous run are stopped both
            // here and by the bump above.
            cancelJobs()
            state.value = state.value.copy(
                step = ExploreStep.CHECKING_QUEUE,
                progress = 0,
                errorMessage = null,
                failedStep = null
            )
            startStateSync(gen)
            startQueueWatch(gen, requestId)
            viewModelScope.launch {
                // Each stage returns false after it has already set ERROR or QUEUE_BUSY, or after
                // the run went stale, so the chain simply stops.
                if (runCreateGate(gen) && pollQueueEnter(gen)) enterTravel(gen)
            }
        } else {
            // No creation is pending, so the constructor's worldId goes straight to queue enter
            // and travel enter.
            startTravelFlow()
        }
    }

    override fun onCleared() {
        coordinator.lifecycleObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        coordinator.lifecycleObserver = null
        coordinator.pollJob?.cancel()
        // Ends play for the last travel id. flushLastRequest launches that call with
        // NonCancellable, so its job is not a child of the scope's job.
        flushLastRequest()
        cancelJobs()
    }

    /**
     * Stops every tracked job and clears the create-done flag, the encrypted id and the progress
     * signature. The cached frame, summary and percent stay. The coordinator's job, lastRequestId
     * and the estimator loop launched by startStateSync are not touched here.
     */
    fun cancelJobs() {
        travelPollJob?.cancel()
        travelPollJob = null
        pollJob?.cancel()
        pollJob = null
        statusWatchJob?.cancel()
        statusWatchJob = null
        progressJob?.cancel()
        progressJob = null
        stateSyncJob?.cancel()
        stateSyncJob = null
        progressTickJob?.cancel()
        progressTickJob = null
        storyJob?.cancel()
        storyJob = null
        queueCheckJob?.cancel()
        queueCheckJob = null
        countdownJob?.cancel()
        countdownJob = null
        createJob?.cancel()
        createJob = null
        createDone = false
        createEncryptedWorldId = null
        createProgressSignature = null
    }

    /**
     * Polls travel status every 2.3 s while playing. It stops when the generation moves, when the
     * travel id is blank, or after 5 consecutive failures. With the extra 5 s backoff, five
     * straight failures take 5×2.3 + 4×5 = 31.5 s, and if the step is still PLAYING the experience
     * then finishes.
     */
    private fun startStatusWatch(seq: Int) {
        statusWatchJob?.cancel()
        retryCount = 0
        statusWatchJob = viewModelScope.launch {
            while (seq == generation) {
                delay(2300)
                // A blank travel id ends the whole watch rather than skipping one tick.
                val travelId = state.value.encryptedTravelId.ifBlank { return@launch }
                try {
                    val res = environment.experienceApi.getTravelStatus(travelId) as TravelStatusResponse
                    retryCount = 0
                    applyStatusPayload(res)
                    handleWatchStatus(res)
                } catch (_: Exception) {
                    ExploreTelemetry.recordPassiveFailure(FailureStep.STATUS, "status watch failed")
                    retryCount++
                    if (retryCount >= 5) {
                        if (state.value.step == ExploreStep.PLAYING) finishExperience()
                        return@launch
                    }
                    delay(5000L)
                }
            }
        }
    }

    // Returns true when travel status polling should stop.
    internal fun handleTravelStatus(seq: Int, res: TravelStatusResponse): Boolean {
        // A stale run returns true, so the caller's loop exits without touching state.
        if (seq != generation) return true
        // Lists, actions and instructions are merged before the terminal checks, so even a FAILED
        // or COMPLETED payload updates them.
        applyStatusPayload(res)
        if (res.status == "FAILED") {
            setError(ApiException("Experience failed", null, null), FailureStep.TRAVEL)
            return true
        }
        if (res.status == "COMPLETED") {
            finishExperience()
            return true
        }
        // WANDER is ready once the RTC stream reports STREAMING. Other modes are ready once a play
        // URL exists. For example, WANDER with rtcStatus "CONNECTING" returns false and polling
        // continues.
        val isReady = if (mode == ContentType.WANDER) {
            res.rtcStatus == "STREAMING"
        } else {
            !res.playUrl.isNullOrBlank()
        }
        if (res.status == "RUNNING" && isReady) {
            // Null URLs in the response keep the values already in state.
            state.value = state.value.copy(
                step = ExploreStep.PLAYING,
                playUrl = res.playUrl ?: state.value.playUrl,
                bgmUrl = res.bgmUrl ?: state.value.bgmUrl
            )
            // Playback hands over to the status watch, and returning true ends the travel poll.
            startStatusWatch(seq)
            return true
        }
        return false
    }

    /**
     * WANDER is never finished from here. For other modes the end condition depends on whether an
     * RTC config was received: with one, RUNNING plus rtcStatus FINISHED ends it; without one,
     * status COMPLETED ends it.
     */
    private fun handleWatchStatus(res: TravelStatusResponse) {
        if (mode == ContentType.WANDER) return
        val rtcEnded = state.value.rtcConfig != null && res.status == "RUNNING" && res.rtcStatus == "FINISHED"
        val playbackEnded = state.value.rtcConfig == null && res.status == "COMPLETED"
        if (rtcEnded || playbackEnded) {
            finishExperience()
        }
    }

    // MARK: - Flow: Creation
    fun retryCreate() {
        // Without a create payload there is nothing to retry, so the call does nothing.
        val create = pendingCreate ?: return
        generation += 1
        val gen = generation
        createDone = false
        createEncryptedWorldId = null
        createFirstFrame = null
        createStorySummary = null
        createProgressPercent = null
        createProgressSignature = null
        cancelJobs()
        state.value = state.value.copy(
            step = ExploreStep.CHECKING_QUEUE,
            progress = 0,
            errorMessage = null,
            failedStep = null
        )
        startStateSync(gen)
        startQueueWatch(gen, create.request.requestUniqueId)
        viewModelScope.launch {
            if (runCreateGate(gen) && pollQueueEnter(gen)) enterTravel(gen)
        }
    }

    // The error dialog's retry and reload: the bodies are SwitchAction kinds 10 and 11.
    fun retry() {
        SwitchAction(0, this, ExploreViewModel::class.java, "retry", "retry()V", 0, 10).invoke()
    }

    fun reloadCreateInProgress() {
        SwitchAction(0, this, ExploreViewModel::class.java, "reloadCreateInProgress", "reloadCreateInProgress()V", 0, 11).invoke()
    }

    /**
     * A run without the create gate and without the create-progress poll. It enters using the
     * current worldId, which a successful create may already have set.
     */
    fun startTravelFlow() {
        generation += 1
        val gen = generation
        cancelJobs()
        state.value = state.value.copy(
            step = ExploreStep.CHECKING_QUEUE,
            progress = 0,
            errorMessage = null,
            failedStep = null
        )
        startStateSync(gen)
        viewModelScope.launch {
            if (pollQueueEnter(gen)) enterTravel(gen)
        }
    }

    internal suspend fun runCreateGate(gen: Int): Boolean {
        // Returns false without a payload, which stops the init and retry chains before queue
        // enter.
        if (pendingCreate == null) return false
        state.value = state.value.copy(step = ExploreStep.CREATING)
        createDone = false
        createEncryptedWorldId = null
        createProgressSignature = null
        // The start timestamp is passed along so that onCreateSucceeded can report creation
        // latency.
        return createWorld(gen, System.currentTimeMillis())
    }

    /**
     * Merges one create-progress poll into the cached create fields and the UI state. A null
     * response is ignored.
     */
    internal fun applyCreateProgress(res: CreateProgressResponse?) {
        if (res == null) return
        val status = res.status
        val percent = res.progressPercent
        // After completion only a terminal status is applied; later updates are just logged.
        if (createDone && !status.equals("COMPLETED", ignoreCase = true)) {
            Log.w("ExploreCreate", "${status.orEmpty()}${percent ?: -1}")
            return
        }
        val encrypted = res.encryptedWorldId
        // COMPLETED sets createDone even when the encrypted id is missing or not numeric. In that
        // case createEncryptedWorldId stays null and resolveCreatedWorld falls back to the
        // my-creations list.
        if (status.equals("COMPLETED", ignoreCase = true)) {
            createDone = true
            encrypted?.trim()?.takeIf { AppHelpers.isNumeric(it) }?.let { createEncryptedWorldId = it }
        }
        val firstFrame = res.firstFrame
        firstFrame?.takeIf { it.isNotBlank() }?.let { createFirstFrame = it }
        val summary = res.storySummary
        summary?.takeIf { it.isNotBlank() }?.let { createStorySummary = it }
        if (percent != null) {
            // The percent never goes down, and values are clamped first. With 40 stored, a report
            // of 150 becomes 100. With 60 stored, a report of 30 keeps 60.
            createProgressPercent = listOfNotNull(createProgressPercent, percent.coerceIn(0, 100)).maxOrNull()
        }
        // Only a change in any of these fields writes a new log line, so repeated identical polls
        // stay quiet.
        val signature = listOf(
            res.status,
            res.currentStage,
            res.progressPercent,
            AppHelpers.worldIdOf(res),
            summary?.length,
            !firstFrame.isNullOrBlank(),
            res.errorCode
        ).joinToString("|")
        val stage = res.currentStage
        if (signature != createProgressSignature) {
            createProgressSignature = signature
            val progressWorldId = AppHelpers.worldIdOf(res)
            val encryptedId = encrypted?.trim().orEmpty()
            val numericId = res.worldId?.trim().orEmpty()
            val message = buildString {
                append("create/progress status=")
                append(status.orEmpty().ifBlank { "?" })
                append(" stage=")
                append(stage.orEmpty().ifBlank { "?" })
                append(percent ?: -1)
                append(" worldId=")
                append(if (!progressWorldId.isNullOrBlank()) progressWorldId.take(8) else "")
                if (encryptedId.isNotBlank()) {
                    append(" encrypted=${encryptedId.take(8)}")
                }
                if (numericId.isNotBlank()) {
                    append(" numeric=$numericId")
                }
                append(" summaryLen=")
                append(summary?.length ?: 0)
                append(" firstFrame=")
                append(!firstFrame.isNullOrBlank())
                res.errorCode?.takeIf { it.isNotBlank() }?.let { append(" errCode=$it") }
            }
            Log.i("ExploreCreate", message)
        }
        val clamped = percent?.coerceIn(0, 100)
        val current = state.value
        // Summary and frame prefer the cached create values, then this response, then what the UI
        // already shows. A blank field therefore never erases a shown value.
        val nextSummary = createStorySummary ?: summary?.takeIf { it.isNotBlank() } ?: current.storySummary
        val nextFirstFrame = createFirstFrame ?: firstFrame?.takeIf { it.isNotBlank() } ?: current.firstFrame
        // The shown progress is the maximum of the cached, displayed and reported values. The
        // stage keeps its previous value when blank.
        val nextProgress = listOfNotNull(createProgressPercent, current.createProgressPercent, clamped).maxOrNull()
        val nextStage = stage?.takeIf { it.isNotBlank() } ?: current.createCurrentStage
        state.value = current.copy(
            firstFrame = nextFirstFrame,
            storySummary = nextSummary,
            createProgressPercent = nextProgress,
            createCurrentStage = nextStage
        )
    }

    /**
     * Waits for the progress poll to report completion and then resolves the world id, checking
     * every 2.3 s. A 180 000 ms window allows roughly 78 checks. It returns false on timeout or a
     * generation change. createDone is set only by the progress poll started in startQueueWatch,
     * so if that poll has ended, this waits out the full deadline.
     */
    internal suspend fun awaitCreateResult(gen: Int, timeoutMs: Long): Boolean {
        val t0 = System.currentTimeMillis()
        val deadline = t0 + timeoutMs
        Log.i("ExploreCreate", "$timeoutMs")
        var resolved: Pair<String, String>? = null
        while (true) {
            if (gen != generation || System.currentTimeMillis() >= deadline) {
                ExploreTelemetry.recordTiming(System.currentTimeMillis() - t0, null, null, success = false)
                return false
            }
            if (createDone) {
                resolved = resolveCreatedWorld(gen)
                if (resolved != null) break
            }
            delay(2300L)
        }
        // The loop leaves only through the break, so `resolved` is non-null here.
        val (resolvedId, source) = resolved!!
        // resolveCreatedWorld suspends on a network call, so the run may have gone stale in the
        // meantime.
        if (gen != generation) return false
        worldId = resolvedId
        // The world is known, so create-progress polling stops.
        createJob?.cancel()
        state.value = state.value.copy(firstFrame = createFirstFrame ?: state.value.firstFrame)
        ExploreTelemetry.recordTiming(System.currentTimeMillis() - t0, resolvedId, source, success = true)
        return true
    }

    /**
     * Prefers the numeric encrypted id taken from progress. Otherwise it takes the first numeric
     * id from the user's creations for this mode. The second value of the pair is a source label
     * used only in telemetry.
     */
    private suspend fun resolveCreatedWorld(gen: Int): Pair<String, String>? {
        if (gen != generation) return null
        createEncryptedWorldId?.takeIf { AppHelpers.isNumeric(it) }?.let { return it to "progressEncrypted" }
        findMyCreation()?.let {
            Log.i("ExploreCreate", it.take(8))
            return it to "myCreations"
        }
        return null
    }

    /**
     * Polls create progress for the request id every POLL_INTERVAL_MS. It stops on completion, on
     * a non-blank errorCode (after applying that response), on a generation change, or after
     * POLL_MAX_RETRIES consecutive failures, each of which adds one extra interval. An errorCode
     * here does not set an error state.
     */
    fun startQueueWatch(gen: Int, requestId: String) {
        createJob?.cancel()
        createJob = viewModelScope.launch {
            var progressRetries = 0
            while (gen == generation) {
                delay(CoreConfig.POLL_INTERVAL_MS)
                try {
                    val prog = environment.experienceApi.getCreateProgress(requestId) as CreateProgressResponse
                    progressRetries = 0
                    applyCreateProgress(prog)
                    if (createDone || !prog.errorCode.isNullOrBlank()) return@launch
                } catch (_: Exception) {
                    progressRetries++
                    if (progressRetries >= CoreConfig.POLL_MAX_RETRIES) {
                        ExploreTelemetry.recordPassiveFailure(FailureStep.CREATE, "queue watch exhausted $progressRetries retries")
                        return@launch
                    }
                    delay(CoreConfig.POLL_INTERVAL_MS)
                }
            }
        }
    }

    /**
     * Only the first page of 10 creations is read. Any failure of that call yields an empty list
     * and therefore null.
     */
    private suspend fun findMyCreation(): String? {
        val contentType = when (mode) {
            ContentType.STORY -> 1
            ContentType.WANDER -> 2
        }
        val list = runCatching { environment.profileApi.getMyCreations(1, 10) as com.zalterio.playground.data.model.HomeWorldListVO }
            .getOrNull()?.worldList.orEmpty()
        return list.asSequence().filterIsInstance<com.zalterio.playground.data.model.WorldListItemVO>()
            .filter { it.mode == contentType }
            .map { it.encryptedWorldId.trim() }
            .firstOrNull { AppHelpers.isNumeric(it) }
    }

    /**
     * The estimator loop is not stored in a job field, so cancelJobs does not cancel it. It
     * receives `gen` for its own checks.
     */
    fun startStateSync(gen: Int) {
        viewModelScope.launch { ProgressEstimatorLoop(gen, this@ExploreViewModel).run(this) }
        stateSyncJob?.cancel()
        // Every 5 s this fetches travel status once a travel id exists. On IN_QUEUE with no queue
        // check already running, it shows QUEUED and starts a queue-enter poll followed by travel
        // enter. The credit guard is evaluated on every tick, even when the fetch fails.
        stateSyncJob = viewModelScope.launch {
            while (gen == generation) {
                try {
                    val res = state.value.encryptedTravelId.takeIf { it.isNotBlank() }
                        ?.let { environment.experienceApi.getTravelStatus(it) as TravelStatusResponse }
                    if (res?.status == "IN_QUEUE" && gen == generation && queueCheckJob?.isActive != true) {
                        state.value = state.value.copy(step = ExploreStep.QUEUED)
                        queueCheckJob = viewModelScope.launch {
                            val canProceed = pollQueueEnter(gen)
                            if (canProceed && gen == generation) {
                                enterTravel(gen)
                            }
                        }
                    }
                } catch (_: Exception) {
                    // Ignore state sync errors
                }
                applyCreditGuard(gen)
                delay(5_000)
            }
        }
    }

    /**
     * Runs only for the current run, after the player is ready, with a travel id, with the guard
     * not yet armed and with known points. It also needs a matching rate that has a positive
     * deduction and interval, and points below one deduction. For example, with 10 per interval, 9
     * points arms the guard and 10 does not.
     */
    internal fun applyCreditGuard(gen: Int) {
        if (gen != generation) return
        if (!state.value.playerReady) return
        if (state.value.encryptedTravelId.isBlank() || creditGuardActive) return
        val points = state.value.availablePoints ?: return
        val rates = rateItems
        val requestResolution = pendingCreate?.request?.resolution
            ?: presetWorldId?.takeIf { it.isNotBlank() }
        val modeName = mode.apiName
        val rate = if (rates.isEmpty()) {
            null
        } else {
            val modeKey = modeName.lowercase()
            // For STORY, `orEmpty` turns both branches into "", so only items whose resolution is
            // 480, 720, 480p or 720p match. For WANDER the tag is null and the mode name alone
            // decides.
            val resTag = if (mode == ContentType.STORY) {
                when (requestResolution?.trim()?.lowercase()) {
                    "480", "720", "480p", "720p" -> ""
                    else -> null
                }.orEmpty()
            } else null
            rates.firstOrNull { item ->
                item.mode.equals(modeKey, ignoreCase = true) && (resTag == null ||
                    when (item.resolution?.trim()?.lowercase()) {
                        "480", "720", "480p", "720p" -> ""
                        else -> null
                    } == resTag)
            }
        } ?: return
        if (rate.deductPerInterval <= 0 || rate.intervalSeconds <= 0) return
        if (points >= rate.deductPerInterval) return

        // Armed before scheduling, so later sync ticks return early instead of stacking
        // countdowns.
        creditGuardActive = true
        ToastNotifier.show(environment.context.getString(R.string.explore_credit_guard), false)
        val startedAt = activeSinceMillis
        val now = System.currentTimeMillis()
        // Time left until the next deduction boundary counted from playback start.
        val delayMs: Long? = if (rate.deductPerInterval > 0 && rate.intervalSeconds > 0) {
            // Example: play started at 0 with a 60 s interval and now is 130 s. elapsed / interval
            // = 2, so the next boundary is 180 s and the delay is 50 000 ms.
            val intervalMs = rate.intervalSeconds * 1000L
            val elapsed = (now - startedAt).coerceAtLeast(0L)
            ((elapsed / intervalMs + 1) * intervalMs + startedAt - now).coerceAtLeast(0L)
        } else {
            null
        }
        if (delayMs == null) {
            creditGuardActive = false
            Analytics.track("credits_guard", "explore", "skip", props = mapOf("reason" to "invalid_rate", "mode" to modeName))
            return
        }
        countdownJob?.cancel()
        // At the next deduction boundary, unless the run moved on, this shows the exit toast and
        // ends like finishExperience.
        countdownJob = viewModelScope.launch {
            delay(delayMs)
            if (gen != generation) return@launch
            ToastNotifier.show(environment.context.getString(R.string.explore_insufficient_points_exit), true)
            environment.timerStore.clear(state.value.encryptedTravelId)
            flushLastRequest()
            // This cancels countdownJob itself. The state write that follows does not suspend, so
            // it still runs.
            cancelJobs()
            state.value = state.value.copy(step = ExploreStep.FINISHED)
        }
    }

    // MARK: - Queue Polling
    internal suspend fun pollQueueEnter(gen: Int): Boolean {
        while (true) {
            if (gen != generation) return false
            try {
                val body = JsonObject(mapOf("mode" to JsonPrimitive(mode.apiName)))
                val res = environment.experienceApi.client.post(
                    "/v1/worldmodel/experience/queue/enter",
                    body,
                    QueueQueryResponse.serializer()
                )
                if (res.needQueue != true) return true
                state.value = state.value.copy(step = ExploreStep.QUEUED, queuePosition = res.queuePosition)
                delay(3000L)
            } catch (e: Exception) {
                if (gen != generation) return false
                if (isQueueFull(e)) setQueueBusy() else setError(e, FailureStep.TRAVEL)
                return false
            }
        }
    }

    // MARK: - Travel
    private suspend fun createWorld(gen: Int, createStartTime: Long): Boolean {
        val create = pendingCreate ?: return false
        val requestId = create.request.requestUniqueId
        Log.i("ExploreCreate", requestId.take(12))

        try {
            while (true) {
                if (gen != generation) return false

                // The same request, with the same requestUniqueId, is posted again after each
                // queue wait.
                val body = ResponseParser.json.encodeToJsonElement(CreateWorldRequest.serializer(), create.request)
                val res = environment.experienceApi.client.post(
                    "/v1/worldmodel/experience/world/create",
                    body,
                    CreateWorldApiResponse.serializer(),
                    RequestOptions()
                )
                if (gen != generation) return false

                // A queued create waits for a queue slot, returns to CREATING and loops to post
                // again.
                if (res.needQueue == true) {
                    state.value = state.value.copy(step = ExploreStep.QUEUED, queuePosition = res.queuePosition)
                    delay(3000L)
                    val canProceed = pollQueueEnter(gen)
                    if (!canProceed) return false
                    state.value = state.value.copy(step = ExploreStep.CREATING)
                    continue
                }

                // The encrypted id wins, and the plain worldId is used only when it is empty.
                val id = res.encryptedWorldId.trim().ifEmpty {
                    res.worldId?.trim().orEmpty()
                }
                if (id.isBlank()) {
                    Log.e("ExploreCreate", "${FailureStep.CREATE} msg=empty worldId in createWorld response")
                    setError(ApiException("Create returned empty world id", null, null), FailureStep.CREATE)
                    return false
                }
                // A non-numeric id is not entered directly. The code waits up to 180 s for the
                // progress poll or the creations list to provide a numeric one.
                if (!AppHelpers.isNumeric(id)) {
                    Log.w("ExploreCreate", "createWorld POST numeric-only id, recover via my-creations")
                    if (awaitCreateResult(gen, 180_000L)) {
                        return true
                    }
                    setError(ApiException(environment.context.getString(R.string.explore_create_failed), null, null), FailureStep.CREATE)
                    return false
                }
                // The frame source falls back from firstFrame to coverUrl to the image context's
                // first-frame image. If all are empty, the preview already shown stays.
                val firstFrameFromApi = res.firstFrame?.trim()?.takeIf { it.isNotEmpty() }
                    ?: res.coverUrl?.trim()?.takeIf { it.isNotEmpty() }
                    ?: res.imageContext?.firstFrameImage?.imageUrl?.trim()?.takeIf { it.isNotEmpty() }
                state.value = state.value.copy(
                    firstFrame = firstFrameFromApi ?: state.value.firstFrame
                )
                return onCreateSucceeded(gen, createStartTime, id)
            }
        } catch (e: Exception) {
            if (gen != generation) return false
            val errName = e.javaClass.simpleName
            Log.w("ExploreCreate", "$errName ${e.message}", e)
            // Only a parse failure or WORLD_DUPLICATE_TASK earns a 180 s recovery window, because
            // the world may still have been created server-side. Every other error fails at once.
            val recoverWindowMs = when {
                e is ResponseParseException -> 180_000L
                e is ApiException && e.errorCode == "WORLD_DUPLICATE_TASK" -> 180_000L
                else -> 0L
            }
            if (recoverWindowMs > 0) {
                Log.i("ExploreCreate", "$errName timeoutMs=$recoverWindowMs")
                if (awaitCreateResult(gen, recoverWindowMs)) {
                    Analytics.track("world_create", "create", "recover", props = mapOf("mode" to mode.apiName, "cause" to errName))
                    return true
                }
            }
            Analytics.track("world_create", "create", "fail", null, e)
            if (isQueueFull(e)) setQueueBusy() else setError(e, FailureStep.CREATE)
            return false
        }
    }

    /**
     * Stores the id, stops create-progress polling, and logs and tracks latency measured from the
     * gate's start time.
     */
    private fun onCreateSucceeded(gen: Int, createStartTime: Long, id: String): Boolean {
        if (gen != generation) return false
        worldId = id
        createJob?.cancel()
        Log.i("ExploreCreate", "${System.currentTimeMillis() - createStartTime}ms needQueue=false worldId=${id.take(8)}")
        Analytics.track(
            "world_create", "create", "success", System.currentTimeMillis() - createStartTime,
            props = mapOf("mode" to mode.apiName)
        )
        return true
    }

    /**
     * Posts travel enter with worldId and mode. If queued, it waits for a slot and calls itself
     * again, so each re-queue adds one nested call. On success it copies the travel fields into
     * state, then either plays directly over RTC or polls travel status until playback is ready.
     */
    internal suspend fun enterTravel(gen: Int) {
        if (gen != generation) return
        val id = worldId.orEmpty()
        val modeName = mode.apiName
        Log.i("ExploreCreate", "$modeName worldId=${id.take(8)}")
        ExploreTelemetry.recordStep(gen, ExploreStep.ENTERING, modeName)
        state.value = state.value.copy(step = ExploreStep.ENTERING, queuePosition = null)
        val startedAt = System.currentTimeMillis()
        try {
            val body = JsonObject(
                mapOf(
                    "encryptedWorldId" to JsonPrimitive(id),
                    "mode" to JsonPrimitive(modeName)
                )
            )
            val res = environment.experienceApi.client.post(
                "/v1/worldmodel/experience/travel/enter",
                body,
                TravelWorldResponse.serializer()
            )
            if (gen != generation) return
            if (res.needQueue == true) {
                state.value = state.value.copy(step = ExploreStep.QUEUED, queuePosition = res.queuePosition)
                delay(3000L)
                val canProceed = pollQueueEnter(gen)
                if (canProceed) enterTravel(gen)
                return
            }
            // playUrl, rtcConfig and bgmUrl are replaced even when null. The frame keeps its old
            // value when the response's is blank.
            state.value = state.value.copy(
                travelId = res.travelId,
                encryptedTravelId = res.encryptedTravelId.orEmpty(),
                playUrl = res.playUrl,
                rtcConfig = res.rtcConfig,
                firstFrame = res.firstFrame?.trim()?.takeIf { it.isNotBlank() } ?: state.value.firstFrame,
                bgmUrl = res.bgmUrl
            )
            val latency = System.currentTimeMillis() - startedAt
            Analytics.track(
                "travel_enter", "explore", "success", latency,
                props = mapOf("mode" to modeName, "" to (res.rtcConfig != null).toString())
            )
            Log.i(
                "ExploreCreate",
                "${latency}ms travelId=${res.travelId.orEmpty().take(8)}${res.rtcConfig != null} playUrl=${!res.playUrl.isNullOrBlank()}"
            )
            // An RTC config means playback can begin now. Without one, the poll below waits until
            // handleTravelStatus sees readiness.
            if (res.rtcConfig != null) {
                state.value = state.value.copy(step = ExploreStep.PLAYING)
                startStatusWatch(gen)
            } else {
                state.value = state.value.copy(step = ExploreStep.POLLING)
                travelPollJob?.cancel()
                travelPollJob = viewModelScope.launch {
                    // MARK: - Poll Travel Status
                    while (gen == generation) {
                        delay(CoreConfig.TRAVEL_POLL_MS)
                        try {
                            val status = environment.experienceApi.getTravelStatus(state.value.encryptedTravelId) as TravelStatusResponse
                            retryCount = 0
                            if (handleTravelStatus(gen, status)) return@launch
                        } catch (_: Exception) {
                            retryCount++
                            ExploreTelemetry.recordPassiveFailure(FailureStep.STATUS, "poll travel failed retry=$retryCount")
                            // After 5 consecutive failures the poll stops without setting an
                            // error, and the step stays POLLING.
                            if (retryCount >= 5) return@launch
                            delay(5000L)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            if (gen != generation) return
            Log.e("ExploreCreate", "${FailureStep.TRAVEL} msg=${e.message ?: "travelWorld failed"}", e)
            val latency = System.currentTimeMillis() - startedAt
            Analytics.track("travel_enter", "explore", "fail", latency, e)
            if (isQueueFull(e)) setQueueBusy() else setError(e, FailureStep.TRAVEL)
        }
    }

    /**
     * Merges a status payload from the polls or the coordinator. Empty instruction or chapter
     * lists keep the previous ones, and a null travel id keeps the current id. Both action lists
     * are replaced outright. The pending instruction clears once any instruction's trimmed content
     * equals it exactly.
     */
    internal fun applyStatusPayload(res: TravelStatusResponse) {
        val pendingInstruction = state.value.pendingInstruction
        val instructions = res.userInstructions.takeIf { it.isNotEmpty() } ?: state.value.instructions
        val instructionDone = pendingInstruction != null && instructions.any {
            (it as com.zalterio.playground.data.model.UserInstruction).content.trim() == pendingInstruction
        }
        val chapters = res.chapters.takeIf { it.isNotEmpty() } ?: state.value.chapters
        state.value = state.value.copy(
            encryptedTravelId = res.encryptedTravelId ?: state.value.encryptedTravelId,
            chapters = chapters,
            instructions = instructions,
            pendingInstruction = if (instructionDone) null else pendingInstruction,
            environmentActions = res.environmentActions,
            characterActions = res.characterActions
        )
    }

    // MARK: - Progress Loop
    fun startProgressLoop() {
        // Marks the player ready, which also enables applyCreditGuard.
        state.value = state.value.copy(progress = 100, playerReady = true)
        val gen = generation

        // The countdown starts only once per active tick job. The total is 60 s for WANDER and 180
        // s otherwise. The start time and total are stored per travel id in timerStore prefs, so a
        // reopened session resumes. Example: started 50 s ago with a stored total of 180 gives
        // 130.
        if (progressTickJob == null || !progressTickJob!!.isActive) {
            val total = if (mode == ContentType.WANDER) 60 else 180
            val tid = state.value.encryptedTravelId
            val initialSeconds = if (tid.isNotBlank()) {
                val prefs = environment.timerStore.prefs
                val st = prefs.getLong(tid + "_start", 0L)
                if (st > 0) {
                    val passed = ((System.currentTimeMillis() - st) / 1000).toInt()
                    // Use previously stored full duration, fallback to current constant
                    (prefs.getInt(tid + "_total", total) - passed).coerceAtLeast(0)
                } else {
                    // Store current computed 'total' as the full expected duration for this task
                    prefs.edit()
                        .putLong(tid + "_start", System.currentTimeMillis())
                        .putInt(tid + "_total", total)
                        .apply()
                    total
                }
            } else {
                total
            }
            state.value = state.value.copy(remainingSeconds = initialSeconds)
            // A countdown already used up finishes at once instead of starting a watcher.
            if (initialSeconds <= 0) {
                finishExperience()
            } else {
                progressTickJob = viewModelScope.launch {
                    CountdownStopWatcher(gen, this@ExploreViewModel, initialSeconds).watch(this)
                }
            }
        }

        if (mode == ContentType.STORY) {
            if (storyJob?.isActive != true) {
                storyJob = viewModelScope.launch {
                    // Runs while the countdown is above zero, polling every 5 s. Only the last
                    // chapter of each response is considered, and it is appended when its
                    // chapterId is not already present. Failures are recorded and retried.
                    while (gen == generation && (state.value.remainingSeconds ?: 0) > 0) {
                        try {
                            val story = environment.experienceApi.getTravelStatus(state.value.encryptedTravelId) as TravelStatusResponse
                            if (gen != generation) return@launch
                            val current = state.value
                            val newChapter = story.chapters.lastOrNull() as StoryChapter?
                            // Persist chapters when they first become available.
                            val nextChapters = if (newChapter != null && current.chapters.none { (it as StoryChapter).chapterId == newChapter.chapterId }) {
                                current.chapters + newChapter
                            } else {
                                current.chapters
                            }
                            state.value = current.copy(
                                chapters = nextChapters,
                                playUrl = story.playUrl ?: current.playUrl
                            )
                        } catch (_: Exception) {
                            ExploreTelemetry.recordPassiveFailure(FailureStep.TRAVEL, "story poll failed")
                        }
                        delay(5000L)
                    }
                }
            }
        }

        val travelId = state.value.encryptedTravelId
        // Only a new travel id resets the guard and the play start time and begins play. The id is
        // stored before the start call succeeds, so flushLastRequest ends it even if starting
        // never worked.
        if (travelId.isNotBlank() && travelId != lastRequestId) {
            lastRequestId = travelId
            activeSinceMillis = System.currentTimeMillis()
            creditGuardActive = false
            progressJob?.cancel()
            progressJob = viewModelScope.launch {
                delay(CoreConfig.PROGRESS_START_DELAY_MS)
                var attempts = 0
                while (gen == generation) {
                    try {
                        // Starts play after PROGRESS_START_DELAY_MS, with up to 5 attempts 5 s
                        // apart. After the fifth failure it shows a generic toast and stops.
                        StartPlay(gen, this@ExploreViewModel, travelId)(this)
                        return@launch
                    } catch (_: Exception) {
                        ExploreTelemetry.recordPassiveFailure(FailureStep.TRAVEL, "beginTravelPlay failed")
                        attempts++
                        if (attempts >= 5) {
                            ToastNotifier.show(environment.context.getString(R.string.explore_generic_error), false)
                            return@launch
                        }
                        delay(5000L)
                    }
                }
            }
        }
    }

    fun flushLastRequest() {
        // The id is cleared before launching, so repeated calls send at most one end request per
        // travel id. Failures are only tracked.
        val id = lastRequestId ?: return
        lastRequestId = null
        viewModelScope.launch(kotlinx.coroutines.NonCancellable) {
            runCatching { EndTravelPlayRequest(this@ExploreViewModel, id).invoke(this) }
                .onFailure {
                    Analytics.track("travel_end", "keepalive", "fail", props = mapOf("stage" to "endTravelPlay"))
                }
        }
    }

    /**
     * The timer persistence is cleared first, so a later session for this travel id does not
     * resume a countdown. Play is ended before the jobs are cancelled.
     */
    internal fun finishExperience() {
        environment.timerStore.clear(state.value.encryptedTravelId)
        flushLastRequest()
        cancelJobs()
        state.value = state.value.copy(step = ExploreStep.FINISHED)
    }

    /**
     * Cancels all jobs, logs, and moves to ERROR with a readable message and the failed step,
     * which the error dialog's retry paths read.
     */
    internal fun setError(e: Exception?, failedStep: FailureStep) {
        cancelJobs()
        val msg = errorMessage(e)
        val logMsg = "$failedStep msg=$msg"
        if (e != null) Log.e("ExploreCreate", logMsg, e) else Log.e("ExploreCreate", logMsg)
        state.value = state.value.copy(
            step = ExploreStep.ERROR,
            errorMessage = errorMessage(e),
            failedStep = failedStep
        )
        Analytics.track("explore_error", "explore", "fail", null, e, mapOf("failed_step" to failedStep.name))
    }

    /**
     * A full queue is shown as QUEUE_BUSY with a toast instead of the error dialog.
     */
    private fun setQueueBusy() {
        cancelJobs()
        ToastNotifier.show(environment.context.getString(R.string.explore_queue_busy), true)
        state.value = state.value.copy(step = ExploreStep.QUEUE_BUSY)
    }

    /**
     * Only these two ApiException codes count as a full queue. Any other exception type returns
     * false.
     */
    private fun isQueueFull(e: Exception?): Boolean {
        val api = e as? ApiException ?: return false
        return api.errorCode == "QUEUE_FULL" || api.errorCode == "WORLD_CAPACITY_EXCEEDED"
    }

    /**
     * The parse exception is checked first, so it always gets the localized parse text, even if it
     * would also match the ApiException branch. A null exception gives the unknown-error text.
     */
    private fun errorMessage(e: Exception?): String {
        return when (e) {
            is ResponseParseException -> environment.context.getString(R.string.explore_data_parse_failed)
            is ApiException -> e.message ?: environment.context.getString(R.string.explore_unknown_error)
            else -> e?.message ?: environment.context.getString(R.string.explore_unknown_error)
        }
    }

}
