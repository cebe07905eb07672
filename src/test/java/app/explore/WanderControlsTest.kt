/*
 * Robolectric tests that play a wander world in landscape and press its on-screen controls with
 * raw touch events. setUp waits for a ready player, an open data channel and the Attack button;
 * bar() then finds the control strip among the Attack button's layout ancestors. Each press is a
 * MotionEvent gesture sent to the Compose view, and the tests read what the RTC engine recorded as
 * sent on the session's channel, or the backend's request counts.
 */
package app.explore

import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.rtc.RtcSession
import backend.BackendServer
import com.alivc.rtc.AliRtcEngineImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testing.BackendSession
import testing.semanticsRoot
import testing.subtree
import testing.viewRoot
import java.util.concurrent.TimeUnit

/**
 * A wander world's controls in PlayerComponents.PlayerScreen, hosted as in ExploreScreenTest (landscape, as a
 * wander world plays), driven by touch events dispatched to the Compose view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w780dp-h360dp-land")
class WanderControlsTest {
    private val phone = "13800007777"
    private var controller: ActivityController<ComponentActivity>? = null
    private lateinit var activity: ComponentActivity
    private lateinit var vm: ExploreViewModel
    private lateinit var backend: BackendSession

    @Before
    fun setUp() {
        backend = BackendSession(phone)
        val worldId = BackendServer.addWorld("Harbour at dusk", "wander", false)
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller!!.get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            // The explore route is the start destination, so there is no home below it.
            NavHost(nav, "explore") {
                composable("explore") {
                    PlayerComponents.PlayerScreen(nav, "wander", worldId, "Harbour", "720p", null, currentComposer, 0, 32)
                }
            }
        }
        ShadowLooper.idleMainLooper()
        // nav is set during the first composition, so it is read only after the idle.
        vm = ViewModelProvider(nav.currentBackStackEntry!!)["wander-$worldId", ExploreViewModel::class.java]
        runUntil("the controls") {
            // Waiting for Attack too ensures the controls are laid out before bar() reads their
            // bounds.
            vm.uiState.value.playerReady && (vm.pollingSource as RtcSession).dataChannelReady && labelled("Attack") != null
        }
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper()
        backend.close()
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun runUntil(what: String, condition: () -> Boolean) {
        val wallEnd = System.nanoTime() + TimeUnit.SECONDS.toNanos(30)
        while (true) {
            ShadowLooper.idleMainLooper()
            // Forces measure and layout, so the bounds a condition reads are current.
            activity.viewRoot.measureAndLayoutForTest()
            if (condition()) return
            check(System.nanoTime() < wallEnd) { "timed out waiting for $what" }
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            BackendServer.advanceClock(50)
        }
    }

    /**
     * Gives null when no node's content description list contains label.
     */
    private fun labelled(label: String) = activity.semanticsRoot.subtree()
        .firstOrNull { label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** The control bar: the action button's ancestor that the full-size controls surface holds; a joystick at each end. */
    private fun bar(): Rect {
        val height = activity.semanticsRoot.size.height
        var info: LayoutInfo = labelled("Attack")!!.layoutInfo
        // Climbs while the parent is shorter than the root and stops just below the first
        // full-height ancestor; if Attack's own parent is full height, the bounds are Attack's.
        while (info.parentInfo!!.height < height) info = info.parentInfo!!
        return info.coordinates.boundsInRoot()
    }

    /**
     * Kept across calls so that MOVE and UP events carry the DOWN's time and belong to the same
     * gesture.
     */
    private var downTime = 0L

    private fun touch(action: Int, at: Offset) {
        if (action == MotionEvent.ACTION_DOWN) downTime = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, at.x, at.y, 0)
        activity.viewRoot.view.dispatchTouchEvent(event)
        event.recycle()
        // 50 ms of looper time after each event lets the controls react before the next one.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }

    /** Presses at [from] and, when [by] is given, drags by it and holds. */
    private fun press(from: Offset, by: Offset? = null) {
        touch(MotionEvent.ACTION_DOWN, from)
        // No UP here: the touch stays held until the test sends one.
        if (by != null) touch(MotionEvent.ACTION_MOVE, from + by)
    }

    /**
     * Messages the RTC engine recorded as sent on this session's channel; rtcConfig must already
     * be set.
     */
    private fun messages() = AliRtcEngineImpl.sentMessages(vm.uiState.value.rtcConfig!!.channelId)

    /**
     * The exact JSON text each control message is compared against, with all three fields always
     * present.
     */
    private fun command(translation: String, rotation: String, interaction: String) =
        "{\"cmd\":{\"translation\":\"$translation\",\"rotation\":\"$rotation\",\"interaction\":\"$interaction\"}}"

    @Test
    fun joysticksAndActionButtonsReachTheDataChannel() {
        val bar = bar()
        // The left end of the bar, at the centre of a square as tall as the bar.
        val direction = Offset(bar.left + bar.height / 2, bar.center.y)
        // A drag up and to the right on the left joystick, expected as "W_D".
        press(direction, Offset(30f, -30f))
        runUntil("W and D held") { command("W_D", "None", "None") in messages() }
        touch(MotionEvent.ACTION_UP, direction + Offset(30f, -30f))

        // The right joystick takes the same drag, as rotation.
        press(Offset(bar.right - bar.height / 2, bar.center.y), Offset(30f, -30f))
        runUntil("the rotation") { command("None", "Mouse_Up_Right", "None") in messages() }
        touch(MotionEvent.ACTION_UP, Offset(bar.right - bar.height / 2, bar.center.y))

        val attack = labelled("Attack")!!.boundsInRoot.center
        press(attack)
        runUntil("attack held") { command("None", "None", "J") in messages() }
        touch(MotionEvent.ACTION_UP, attack)
        // Once everything is released, the loop sends nothing more.
        val sent = messages().size
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(sent, messages().size)
    }

    @Test
    fun withoutAnOpenDataChannelTheControlsGoAsBatchedPosts() {
        (vm.pollingSource as RtcSession).onDataChannelLost("test")
        val bar = bar()
        press(Offset(bar.left + bar.height / 2, bar.center.y), Offset(0f, 30f))
        runUntil("a control batch") { backend.sent("/travel/control") > 0 }
        // Once the channel is lost, no message goes out on it at all.
        assertTrue(messages().isEmpty())
    }
}
