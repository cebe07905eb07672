/*
 * Robolectric tests that host the explore screen in a NavHost built by show(), whose routes pass
 * their arguments to PlayerComponents.PlayerScreen. Each test seeds BackendServer with worlds, a
 * queue, points or a failing path, navigates, and then waits in runUntil while looper time and
 * backend time advance together. The checks read the ExploreViewModel fetched by key from the
 * current back-stack entry, the texts in the semantics tree, the per-path request counts that
 * BackendSession records, and the toasts that ToastNotifier emits.
 */
package app.explore

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.notify.ToastMessage
import app.notify.ToastNotifier
import app.rtc.RtcSession
import app.world.CreateLaunchPayload
import backend.BackendServer
import com.zalterio.playground.App
import com.zalterio.playground.R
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import testing.BackendSession
import testing.semanticsRoot
import testing.subtree
import testing.texts
import java.util.concurrent.TimeUnit

/**
 * The explore route's body, PlayerComponents.PlayerScreen, in an activity with a real NavHostController, called as
 * the route table calls it, against the backend and SDK stand-ins; the main looper's clock drives the delays.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreScreenTest {
    /**
     * The account that BackendSession opens and that setPoints changes later, so a balance set in
     * a test belongs to this user.
     */
    private val phone = "13800006666"
    /**
     * Title and resolution are query arguments, so routes that omit them still match, and
     * PlayerScreen then gets "" for the title and null for the resolution.
     */
    private val exploreRoute = "explore/{mode}/{worldId}?title={title}&resolution={resolution}"
    private var controller: ActivityController<ComponentActivity>? = null
    private lateinit var activity: ComponentActivity
    private lateinit var nav: NavHostController
    /**
     * The explore-creating route reads this when it composes, so create() sets it before
     * navigating.
     */
    private var payload: CreateLaunchPayload? = null
    private lateinit var backend: BackendSession
    private val env get() = (RuntimeEnvironment.getApplication() as App).appComponent
    private val toasts = mutableListOf<Any>()
    /**
     * Unconfined resumes the collector in whichever thread emits, so a toast lands in the list
     * without the looper having to run.
     */
    private val collector = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun setUp() {
        backend = BackendSession(phone)
        // Started before any screen exists, so early toasts are caught too; tearDown cancels the
        // scope to stop it.
        collector.launch { ToastNotifier.events.collect { toasts += it } }
    }

    @After
    fun tearDown() {
        // The activity is taken down first and the looper drained, so any work the screen posts
        // while being destroyed runs while the backend session is still open.
        controller?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper()
        backend.close()
        collector.cancel()
    }

    private fun show(route: String? = null) {
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller!!.get()
        activity.setContent {
            val navController = rememberNavController()
            // nav is assigned during composition, so it can be used only after the idle below.
            nav = navController
            NavHost(navController, "home") {
                composable("home") { Text("home") }
                composable(exploreRoute) { entry ->
                    val args = entry.arguments!!
                    PlayerComponents.PlayerScreen(navController, args.getString("mode") ?: "wander", args.getString("worldId") ?: "",
                        args.getString("title") ?: "", args.getString("resolution"), null, currentComposer, 0, 32)
                }
                composable("explore-creating") {
                    val p = payload!!
                    PlayerComponents.PlayerScreen(navController, p.mode.apiName, "", p.worldTitle, null, p, currentComposer, 262528, 16)
                }
                // The end route only prints its argument, so tests check both the navigation and
                // the id through the screen's text.
                composable("end/{encryptedTravelId}") { Text("end " + it.arguments?.getString("encryptedTravelId")) }
            }
        }
        // Composes the NavHost so nav exists before the optional navigate; a null route leaves the
        // screen at home.
        ShadowLooper.idleMainLooper()
        route?.let { nav.navigate(it) }
        ShadowLooper.idleMainLooper()
    }

    /** Opens explore-creating with a CreateLaunchPayload for [mode]; gives its view model. */
    private fun create(mode: ContentType, prompt: String): ExploreViewModel {
        // requestUniqueId is built from the prompt, for example "req-A harbour", so different
        // prompts give different create requests.
        val request = app.api.ResponseParser.json.decodeFromString(CreateWorldRequest.serializer(),
            """{"requestUniqueId":"req-$prompt","mode":"${mode.apiName}","prompt":"$prompt","resolution":"720p"}""")
        val launch = CreateLaunchPayload(request, mode, prompt, null)
        payload = launch
        nav.navigate("explore-creating")
        ShadowLooper.idleMainLooper()
        // The key must equal the one the screen uses for this payload; any other key does not
        // return the screen's view model.
        return vm("create-" + launch.hashCode())
    }

    /**
     * Looks the entry up by the current destination's route pattern; getBackStackEntry throws if
     * that route is not on the stack.
     */
    private fun vm(key: String) = ViewModelProvider(nav.getBackStackEntry(nav.currentDestination!!.route!!))[key, ExploreViewModel::class.java]

    /** Runs the looper and the backend's clock in 100 ms steps until [condition] holds. */
    private fun runUntil(what: String, maxMs: Long = 30_000, condition: () -> Boolean) {
        var elapsed = 0L
        val wallEnd = System.nanoTime() + TimeUnit.SECONDS.toNanos(60)
        while (true) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            check(elapsed < maxMs && System.nanoTime() < wallEnd) { "timed out waiting for $what; screen: ${texts()}" }
            // A short real sleep gives work on other threads time to finish before the clocks
            // move.
            Thread.sleep(15)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // Backend time moves by the same step as the looper, which keeps the server's timers
            // in step with the screen's delays.
            BackendServer.advanceClock(100)
            elapsed += 100
        }
    }

    private fun texts() = activity.semanticsRoot.texts()

    private fun string(id: Int) = activity.getString(id)

    /** The clickable node around the text or content description [label]. */
    private fun click(label: String) {
        // The first node whose text equals label exactly or whose content description list
        // contains it; first() throws when nothing matches.
        var node: SemanticsNode? = activity.semanticsRoot.subtree().first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)
        }
        // Labels often sit on a child of the clickable node; climbing the parents reaches the
        // nearest node with OnClick, and the !! below fails if none has one.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    private fun sent(path: String) = backend.sent(path) > 0

    /**
     * step can already be PLAYING before the first frame, so playerReady is required as well.
     */
    private fun playing(vm: ExploreViewModel) = vm.uiState.value.step == ExploreStep.PLAYING && vm.uiState.value.playerReady

    @Test
    fun wanderWorldQueuesReachesItsFirstFrameThroughRtcThenShowsTimerBalanceAndPolledPoints() {
        val worldId = BackendServer.addWorld("Harbour at dusk", "wander", false)
        // The queue text awaited below is formatted with the same 1.
        BackendServer.setQueue(1, false)
        show("explore/wander/$worldId?title=Harbour&resolution=720p")
        val vm = vm("wander-$worldId")
        runUntil("the queue position") { texts().contains(activity.getString(R.string.people_waiting_in_queue, 1)) }
        runUntil("the first frame") { playing(vm) }
        assertNotNull(vm.uiState.value.rtcConfig)
        assertTrue(vm.pollingSource is RtcSession)
        // play/start must also have been sent, so the balance is read only after the play has
        // started.
        runUntil("the timer and play/start's balance") { texts().containsAll(listOf("1:00", "1000 points")) && sent("/travel/play/start") }
        BackendServer.setPoints(phone, 200)
        // matchEntire accepts only texts that are exactly "N points", and N must fall in 0..200,
        // so "1000 points" keeps the loop running; the longer budget gives 450 steps for a poll to
        // land.
        runUntil("the points poll", maxMs = 45_000) { texts().any { Regex("(\\d+) points").matchEntire(it)?.groupValues?.get(1)?.toInt() in 0..200 } }
    }

    @Test
    fun storyWorldPlaysItsUrlThroughThePlayerWithA180sTimerAndChapters() {
        val worldId = BackendServer.addWorld("A lighthouse keeper", "story", false)
        show("explore/story/$worldId?title=Lighthouse&resolution=720p")
        val vm = vm("story-$worldId")
        runUntil("the player's first frame") { playing(vm) }
        assertNull(vm.uiState.value.rtcConfig)
        // 180 minus up to ten seconds that may have ticked before this read.
        assertTrue(vm.uiState.value.remainingSeconds!! in 170..180)
        runUntil("the timer and the story's chapters") { texts().contains("3:00") && vm.uiState.value.chapters.isNotEmpty() }
    }

    @Test
    fun leavingEndsPlayAndCancelsTheTravelAndReleasesAPendingCreate() {
        val worldId = BackendServer.addWorld("Harbour at dusk", "wander", false)
        show("explore/wander/$worldId?title=Harbour&resolution=720p")
        val vm = vm("wander-$worldId")
        runUntil("playing") { playing(vm) && sent("/travel/play/start") }
        click(string(R.string.explore_leave))
        runUntil("play/end and cancel") { sent("/travel/play/end") && sent("/travel/cancel") }
        assertEquals("home", nav.currentDestination?.route)

        val creating = create(ContentType.STORY, "A caravan crosses the dunes")
        runUntil("creating") { creating.uiState.value.step == ExploreStep.CREATING }
        // Going back while the step is CREATING must release the pending create on the server.
        activity.onBackPressedDispatcher.onBackPressed()
        runUntil("the release") { sent("/world/create/release") }
    }

    @Test
    fun finishingOpensTheEndScreenOfTheTravel() {
        val worldId = BackendServer.addWorld("A lighthouse keeper", "story", false)
        show("explore/story/$worldId?title=Lighthouse&resolution=720p")
        val vm = vm("story-$worldId")
        runUntil("playing") { playing(vm) }
        val travelId = vm.uiState.value.encryptedTravelId
        // The test cancels the travel on the server itself; the screen has to notice this and open
        // the end route.
        runBlocking {
            env.experienceApi.client.postUnit("/v1/worldmodel/experience/travel/cancel", buildJsonObject { put("encryptedTravelId", travelId) })
        }
        runUntil("the end screen") { nav.currentDestination?.route == "end/{encryptedTravelId}" }
        assertEquals(travelId, nav.currentBackStackEntry!!.arguments!!.getString("encryptedTravelId"))
        assertTrue(texts().contains("end $travelId"))
    }

    @Test
    fun errorDialogRetriesIntoPlayingAndLeaves() {
        val worldId = BackendServer.addWorld("Harbour at dusk", "wander", false)
        // Only the next enter fails, so the retry below succeeds.
        BackendServer.failNext("/v1/worldmodel/experience/travel/enter")
        show("explore/wander/$worldId?title=Harbour&resolution=720p")
        val vm = vm("wander-$worldId")
        runUntil("the error dialog") { texts().contains(string(R.string.common_retry)) }
        assertTrue(texts().contains(string(R.string.explore_leave)))
        // Reload belongs to a failed create (see the last test), not to a failed enter.
        assertTrue(!texts().contains(string(R.string.explore_reload)))
        click(string(R.string.common_retry))
        runUntil("playing after retry") { playing(vm) }

        BackendServer.failNext("/v1/worldmodel/experience/travel/enter")
        val other = BackendServer.addWorld("Lantern festival", "wander", false)
        // The failure is already armed, so the new world's first enter fails.
        nav.popBackStack()
        nav.navigate("explore/wander/$other?title=Lanterns&resolution=720p")
        runUntil("the error dialog") { texts().contains(string(R.string.common_retry)) }
        click(string(R.string.explore_leave))
        assertEquals("home", nav.currentDestination?.route)
    }

    @Test
    fun createThenPlayShowsTheChecklistAndRisingPercentThenPlaysTheCreatedWorld() {
        show()
        val vm = create(ContentType.STORY, "A caravan crosses the dunes")
        val percents = mutableListOf<Int>()
        runUntil("the created world's first frame", maxMs = 60_000) {
            val shown = texts()
            // Reads the text just before "%" as the percent, and only while the world step is
            // shown; without "%" indexOf gives -1, getOrNull(-2) is null and nothing is added.
            if (string(R.string.loading_step_world) in shown) shown.getOrNull(shown.indexOf("%") - 1)?.let { percents += it.toInt() }
            playing(vm)
        }
        // Only the first and last values are compared, so the percent must end higher but may
        // stall in between; the list is the failure message.
        assertTrue(percents.toString(), percents.isNotEmpty() && percents.first() < percents.last())
        assertTrue(vm.uiState.value.encryptedTravelId.isNotBlank())
    }

    @Test
    fun aFullQueueShowsTheBusyStateWhoseBackLeaves() {
        BackendServer.setQueue(0, true)
        show("explore/wander/${BackendServer.addWorld("Harbour at dusk", "wander", false)}?title=Harbour")
        runUntil("the busy state") { texts().contains(string(R.string.explore_busy_title)) }
        click(string(R.string.explore_busy_back))
        assertEquals("home", nav.currentDestination?.route)
    }

    @Test
    fun tooFewPointsForOneIntervalWarnsAndFinishesAtTheIntervalsEnd() {
        val worldId = BackendServer.addWorld("Harbour at dusk", "wander", false)
        show("explore/wander/$worldId?title=Harbour")
        val vm = vm("wander-$worldId")
        runUntil("play/start") { sent("/travel/play/start") }
        // A balance too small for one interval.
        BackendServer.setPoints(phone, 3)
        // Toasts arrive through collector, not through the screen, so this waits on the list.
        runUntil("the guard's toast after the points poll", maxMs = 45_000) { toasts.any { it is ToastMessage && it.text == string(R.string.explore_credit_guard) } }
        val travelId = vm.uiState.value.encryptedTravelId
        // The end screen comes only when the interval runs out, hence the 60 s budget.
        runUntil("the end screen at the interval's end", maxMs = 60_000) { texts().contains("end $travelId") }
    }

    @Test
    fun reloadAfterAFailedCreateFollowsTheWorldTheServerTookAndPlaysIt() {
        show()
        BackendServer.failNext("/v1/worldmodel/experience/world/create")
        val vm = create(ContentType.WANDER, "A harbour")
        runUntil("the create error") { texts().contains(string(R.string.explore_reload)) }
        // The server took the create after all (its reply was lost): Reload follows it instead of creating again.
        runBlocking {
            env.experienceApi.client.postUnit("/v1/worldmodel/experience/world/create",
                app.api.ResponseParser.json.encodeToJsonElement(CreateWorldRequest.serializer(), payload!!.request))
        }
        // Counted after the test's own create, so any later change could only come from Reload.
        val creates = backend.sent("/world/create")
        click(string(R.string.explore_reload))
        runUntil("the created world's first frame", maxMs = 60_000) { playing(vm) }
        // Equal counts mean Reload created nothing and followed the world the server already had.
        assertEquals(creates, backend.sent("/world/create"))
    }
}
