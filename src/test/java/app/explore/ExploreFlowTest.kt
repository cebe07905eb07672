package app.explore

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.notify.ToastMessage
import app.notify.ToastNotifier
import app.rtc.RtcSession
import app.world.CreateLaunchPayload
import app.world.EditorViewModelFactory
import backend.BackendServer
import com.zalterio.playground.App
import com.zalterio.playground.data.model.CreateWorldRequest
import content.ContentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.webrtc.sdk.SophonSurfaceView
import java.util.concurrent.TimeUnit

/**
 * The explore view model as the explore route builds it (EditorViewModelFactory in a ViewModelStore), against the
 * backend stand-in and the AliRTC stand-in; the main looper's clock drives the delays, the backend's clock follows.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreFlowTest {
    private val phone = "13800005555"
    private val store = ViewModelStore()
    private val notices = mutableListOf<Any>()
    private val collector = CoroutineScope(Dispatchers.Unconfined)
    private val env get() = (RuntimeEnvironment.getApplication() as App).appComponent

    @Before
    fun setUp() {
        BackendServer.start()
        BackendServer.reset()
        collector.launch { ToastNotifier.events.collect { notices += it } }
    }

    @After
    fun tearDown() {
        store.clear()
        ShadowLooper.idleMainLooper()
        collector.cancel()
    }

    private fun login(points: Long) = runBlocking {
        env.authRepository.sendSmsCode(phone, "+86")
        env.authRepository.loginWithSms(phone, "+86", BackendServer.lastSmsCode(phone))
        BackendServer.setPoints(phone, points)
    }

    private fun open(mode: ContentType, worldId: String = "", payload: CreateLaunchPayload? = null): ExploreViewModel {
        val factory = viewModelFactory {
            initializer { EditorViewModelFactory(worldId, mode, payload, "A world", "720p").invoke(this) as ExploreViewModel }
        }
        return ViewModelProvider(store, factory)["$mode-$worldId", ExploreViewModel::class.java]
    }

    /** Runs the looper and the backend's clock in [stepMs] steps until [condition] holds. */
    private fun runUntil(what: String, vm: ExploreViewModel, maxMs: Long = 30_000, stepMs: Long = 100, condition: (ExploreUiState) -> Boolean) {
        var elapsed = 0L
        val wallEnd = System.nanoTime() + TimeUnit.SECONDS.toNanos(60)
        while (true) {
            ShadowLooper.idleMainLooper()
            if (condition(vm.uiState.value)) return
            check(elapsed < maxMs && System.nanoTime() < wallEnd) { "timed out waiting for $what: ${vm.uiState.value}" }
            Thread.sleep(15)
            ShadowLooper.idleMainLooper()
            if (condition(vm.uiState.value)) return
            ShadowLooper.idleMainLooper(stepMs, TimeUnit.MILLISECONDS)
            BackendServer.advanceClock(stepMs)
            elapsed += stepMs
        }
    }

    private fun toasts() = notices.filterIsInstance<ToastMessage>().map { it.text }

    @Test
    fun wanderWorldQueuesEntersStreamsBillsAndFinishesAtTheTimer() {
        login(points = 1_000)
        val worldId = BackendServer.addWorld("Harbour at dusk", "wander", false)
        BackendServer.setQueue(1, false)
        val vm = open(ContentType.WANDER, worldId)
        runUntil("the queue", vm) { it.step == ExploreStep.QUEUED && it.queuePosition == 1 }
        runUntil("playing", vm) { it.step == ExploreStep.PLAYING }
        val rtcConfig = vm.uiState.value.rtcConfig!!

        // The RTC session reports the first frame to the view model as the explore screen wires it.
        val session = RtcSession(RuntimeEnvironment.getApplication(), StateGetter(vm, 0)) {}
        vm.pollingSource = session
        session.joinChannel(rtcConfig, SophonSurfaceView(RuntimeEnvironment.getApplication()), true)
        runUntil("the first frame", vm) { it.playerReady }
        assertEquals(60, vm.uiState.value.remainingSeconds)
        runUntil("play/start's balance and the rates", vm) { it.availablePoints != null && vm.rateItems.any { r -> r.mode == "wander" } }
        BackendServer.setPoints(phone, 200)
        runUntil("the points poll", vm, maxMs = 45_000) { it.availablePoints!! <= 200 }

        runUntil("the timer's end", vm, maxMs = 70_000) { it.step == ExploreStep.FINISHED }
        assertEquals(0, vm.uiState.value.remainingSeconds)
        session.leaveChannel()
    }

    @Test
    fun storyWorldPollsUntilItsStreamPlaysThenCountsDownFrom180() {
        login(points = 1_000)
        val worldId = BackendServer.addWorld("A lighthouse keeper", "story", false)
        val vm = open(ContentType.STORY, worldId)
        runUntil("polling", vm) { it.step == ExploreStep.POLLING }
        runUntil("the stream", vm) { it.step == ExploreStep.PLAYING }
        assertTrue(vm.uiState.value.playUrl!!.isNotBlank())
        StateGetter(vm, 1).invoke()
        runUntil("chapters", vm) { it.playerReady && it.chapters.isNotEmpty() }
        assertEquals(180, vm.uiState.value.remainingSeconds)
    }

    @Test
    fun createThenPlayShowsProgressAndEntersTheCreatedWorld() {
        login(points = 1_000)
        val request = CreateWorldRequest.serializer().let {
            app.api.ResponseParser.json.decodeFromString(it,
                """{"requestUniqueId":"req-1","mode":"story","prompt":"A caravan crosses the dunes","resolution":"720p"}""")
        }
        val payload = CreateLaunchPayload(request, ContentType.STORY, "A caravan", null)
        val vm = open(ContentType.STORY, payload = payload)
        runUntil("creating", vm) { it.step == ExploreStep.CREATING }
        runUntil("progress", vm) { (it.createProgressPercent ?: 0) in 1..99 && it.createCurrentStage != null }
        runUntil("the created world's stream", vm, maxMs = 60_000) { it.step == ExploreStep.PLAYING }
        assertEquals(100, vm.uiState.value.createProgressPercent)
        assertTrue(vm.uiState.value.encryptedTravelId.isNotBlank())
    }

    @Test
    fun errorRetryReachesPlayingAndAFullQueueIsBusy() {
        login(points = 1_000)
        val worldId = BackendServer.addWorld("Harbour at dusk", "wander", false)
        BackendServer.failNext("/v1/worldmodel/experience/travel/enter")
        val vm = open(ContentType.WANDER, worldId)
        runUntil("the error", vm) { it.step == ExploreStep.ERROR }
        assertEquals(FailureStep.TRAVEL, vm.uiState.value.failedStep)
        vm.retry()
        runUntil("playing after retry", vm) { it.step == ExploreStep.PLAYING }

        BackendServer.setQueue(0, true)
        val busy = open(ContentType.WANDER, "other")
        runUntil("busy", busy) { it.step == ExploreStep.QUEUE_BUSY }
        assertTrue(toasts().contains(RuntimeEnvironment.getApplication().getString(com.zalterio.playground.R.string.explore_queue_busy)))
    }

    @Test
    fun tooFewPointsForOneIntervalWarnsAndFinishesAtTheIntervalsEnd() {
        login(points = 1_000)
        val worldId = BackendServer.addWorld("Harbour at dusk", "wander", false)
        val vm = open(ContentType.WANDER, worldId)
        runUntil("playing", vm) { it.step == ExploreStep.PLAYING }
        BackendServer.setPoints(phone, 3)
        StateGetter(vm, 0).invoke()
        val guard = RuntimeEnvironment.getApplication().getString(com.zalterio.playground.R.string.explore_credit_guard)
        runUntil("the guard", vm) { toasts().contains(guard) }
        runUntil("the finish", vm, maxMs = 11_000) { it.step == ExploreStep.FINISHED }
        assertTrue(vm.uiState.value.remainingSeconds!! > 45)
    }

    @Test
    fun aStoryCompletedElsewhereFinishes() {
        login(points = 1_000)
        val worldId = BackendServer.addWorld("A lighthouse keeper", "story", false)
        val vm = open(ContentType.STORY, worldId)
        runUntil("the stream", vm) { it.step == ExploreStep.PLAYING }
        StateGetter(vm, 1).invoke()
        runUntil("play/start", vm) { it.availablePoints != null }
        val travelId = vm.uiState.value.encryptedTravelId
        runBlocking {
            env.experienceApi.client.postUnit("/v1/worldmodel/experience/travel/cancel", buildJsonObject { put("encryptedTravelId", travelId) })
        }
        runUntil("the finish", vm) { it.step == ExploreStep.FINISHED }
        assertTrue(vm.uiState.value.remainingSeconds!! > 170)
    }

    @Test
    fun reloadingAFailedCreateWaitsForTheWorldTheServerTookAndEntersIt() {
        login(points = 1_000)
        val request = app.api.ResponseParser.json.decodeFromString(CreateWorldRequest.serializer(),
            """{"requestUniqueId":"req-2","mode":"wander","prompt":"A harbour","resolution":"720p"}""")
        BackendServer.failNext("/v1/worldmodel/experience/world/create")
        val vm = open(ContentType.WANDER, payload = CreateLaunchPayload(request, ContentType.WANDER, "A harbour", null))
        runUntil("the create error", vm) { it.step == ExploreStep.ERROR }
        assertEquals(FailureStep.CREATE, vm.uiState.value.failedStep)
        // The server took the create after all (its reply was lost): reload follows it instead of creating again.
        runBlocking {
            env.experienceApi.client.postUnit("/v1/worldmodel/experience/world/create",
                app.api.ResponseParser.json.encodeToJsonElement(CreateWorldRequest.serializer(), request))
        }
        vm.reloadCreateInProgress()
        assertEquals(ExploreStep.CREATING, vm.uiState.value.step)
        runUntil("the created world's stream", vm, maxMs = 60_000) { it.step == ExploreStep.PLAYING }
    }
}
