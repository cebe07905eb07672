/*
 * Robolectric tests for the story controls while the story streams over RTC. setUp turns on story
 * RTC, adds one story world, hosts the explore route in a NavHost and waits until the view model
 * reports PLAYING with a ready player, so every test starts mid-stream. Tests act through
 * semantics actions or the process lifecycle, then check the view model's state, the RtcSession's
 * flags and the per-path request counts that BackendSession saw.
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
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.rtc.RtcSession
import backend.BackendServer
import com.zalterio.playground.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import testing.BackendSession
import testing.semanticsRoot
import testing.subtree
import testing.texts
import java.util.concurrent.TimeUnit

/**
 * A story world streaming over RTC, on the explore route's body (PlayerComponents.PlayerScreen) in an activity, against
 * the backend and SDK stand-ins: the input bar's instructions, the pause button, and the return to the foreground.
 */
@RunWith(RobolectricTestRunner::class)
class StoryControlsTest {
    private val phone = "13800007777"
    private var controller: ActivityController<ComponentActivity>? = null
    private lateinit var activity: ComponentActivity
    private lateinit var nav: NavHostController
    private lateinit var vm: ExploreViewModel
    private lateinit var backend: BackendSession

    @Before
    fun setUp() {
        backend = BackendSession(phone)
        // ExploreScreenTest's story test, which does not set this, expects no RTC config; here the
        // stream must be RTC for the rtc getter's cast to hold.
        BackendServer.setStoryRtc(true)
        val worldId = BackendServer.addWorld("A lighthouse keeper", "story", false)
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller!!.get()
        activity.setContent {
            val navController = rememberNavController()
            nav = navController
            NavHost(navController, "home") {
                composable("home") { Text("home") }
                // No query arguments here: the title and resolution are fixed in the call.
                composable("explore/{mode}/{worldId}") { entry ->
                    PlayerComponents.PlayerScreen(navController, "story", entry.arguments!!.getString("worldId")!!,
                        "Lighthouse", "720p", null, currentComposer, 0, 32)
                }
            }
        }
        ShadowLooper.idleMainLooper()
        nav.navigate("explore/story/$worldId")
        ShadowLooper.idleMainLooper()
        // Keyed "story-" plus the world id, as the screen keys it.
        vm = ViewModelProvider(nav.getBackStackEntry(nav.currentDestination!!.route!!))["story-$worldId", ExploreViewModel::class.java]
        runUntil("the stream's first frame") { vm.uiState.value.step == ExploreStep.PLAYING && vm.uiState.value.playerReady }
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper()
        backend.close()
    }

    /** Runs the looper and the backend's clock in 100 ms steps until [condition] holds. */
    private fun runUntil(what: String, maxMs: Long = 40_000, condition: () -> Boolean) {
        // Only a simulated-time limit applies, 40_000 ms by default, which is 400 steps of 100 ms.
        var elapsed = 0L
        while (true) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            check(elapsed < maxMs) { "timed out waiting for $what; screen: ${activity.semanticsRoot.texts()}" }
            // A shorter real sleep than ExploreScreenTest's, long enough only to let other threads
            // catch up.
            Thread.sleep(5)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            BackendServer.advanceClock(100)
            elapsed += 100
        }
    }

    private fun sent(path: String) = backend.sent(path)

    /**
     * Valid only while pollingSource is an RtcSession; otherwise the cast throws.
     */
    private val rtc get() = vm.pollingSource as RtcSession

    private fun node(predicate: (SemanticsNode) -> Boolean) = activity.semanticsRoot.subtree().first(predicate)

    /**
     * Looked up again on each use, since a node found before a recomposition may no longer be
     * current.
     */
    private fun field() = node { SemanticsActions.SetText in it.config }

    /** Types [text] into the input bar and presses the keyboard's send key. */
    private fun typeAndSend(text: String) {
        // SetText replaces the field's whole text; the OnImeAction below is the keyboard's send
        // key.
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ShadowLooper.idleMainLooper()
        field().config[SemanticsActions.OnImeAction].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** The clickable node around the content description [label]. */
    private fun click(label: String) {
        // Matches content descriptions only, unlike ExploreScreenTest's click, which also matches
        // text.
        var node: SemanticsNode? = node { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label) }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun anInstructionIsSentAndItsChipClearsWhenTheStatusListsItAndAnEmptyOneSendsNothing() {
        // the input bar lies at the bottom, below the header's leave button
        val leave = node { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(activity.getString(R.string.explore_leave)) }
        assertTrue(field().boundsInRoot.top >= leave.boundsInRoot.bottom)
        // A blank instruction counts as empty.
        typeAndSend("   ")
        assertEquals(0, sent("/travel/instruct"))
        assertNull(vm.uiState.value.pendingInstruction)

        typeAndSend("  Light the lamp ")
        // The chip carries the text trimmed of the spaces typed above.
        val chip = activity.getString(R.string.explore_pending_instruction, "Light the lamp")
        assertTrue(activity.semanticsRoot.texts().contains(chip))
        // The field is emptied as soon as the instruction is sent.
        assertEquals("", field().config.getOrNull(SemanticsProperties.EditableText)?.text)
        // Waiting for exactly 1 makes a double send time out instead of passing.
        runUntil("the instruction") { sent("/travel/instruct") == 1 }
        runUntil("a status listing it") { vm.uiState.value.pendingInstruction == null }
        val texts = activity.semanticsRoot.texts()
        assertFalse(texts.contains(chip))
        // The text stays on screen once the status lists it, only without the chip's wrapping.
        assertTrue(texts.contains("Light the lamp"))
    }

    @Test
    fun pauseLeavesTheChannelAndResumeRejoinsIt() {
        click(activity.getString(R.string.explore_pause))
        // Also waits for the busy flag to drop, so the request has finished before the counts are
        // read.
        runUntil("paused") { vm.uiState.value.isPaused && !vm.uiState.value.pauseResumeBusy }
        assertEquals(1, sent("/travel/pause"))
        assertFalse(rtc.streamActive)
        assertTrue(rtc.playbackPaused)

        click(activity.getString(R.string.explore_resume))
        runUntil("playing again") { !vm.uiState.value.isPaused && !vm.uiState.value.pauseResumeBusy }
        assertEquals(1, sent("/travel/resume"))
        assertTrue(rtc.streamActive)
    }

    @Test
    fun returningToTheForegroundRecoversALostStream() {
        // Cast to LifecycleRegistry so the test can move the process lifecycle itself.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Set to RESUMED first so that ON_STOP takes it down to CREATED, dispatching pause and
        // stop to the observers.
        process.currentState = Lifecycle.State.RESUMED
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // While the app is away the SDK reports the stream's publisher gone.
        rtc.engineNotifyListener.onRemoteUserOffLineNotify(rtc.lastSource!!, null)
        assertFalse(rtc.streamActive)
        // ON_START brings it back to STARTED, which is the return to the foreground.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // pollJob?.isActive == false needs a job that exists and has finished: with a null pollJob
        // the comparison is null == false, which is false.
        runUntil("the stream back") { rtc.streamActive && vm.coordinator.pollJob?.isActive == false }
        // Recovery rejoins the stream without sending a resume request.
        assertEquals(0, sent("/travel/resume"))
    }
}
