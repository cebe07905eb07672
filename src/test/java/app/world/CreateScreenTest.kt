/*
 * Starts the app straight on the create route with a mode and an optional reference world, then
 * drives the form through semantics actions: SetText on the first editable node, OnClick on the
 * nearest clickable ancestor of a label, and a generated PNG handed to the image picker. Results
 * are read from the screen's CreateWorldViewModel scoped to the create back-stack entry, from the
 * nav destination and NavHelpers.pendingPayload, and from notices collected off
 * ToastNotifier.events. Each test resets the backend and the pending payload first, and tearDown
 * stops the collector before closing the app.
 */
package app.world

import testing.semanticsRoot
import testing.subtree
import testing.texts
import testing.AppDriver
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import app.notify.RateDeductionNotice
import app.notify.ToastNotifier
import backend.BackendServer
import com.zalterio.playground.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import routing.NavHelpers
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The create screen of the app, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CreateScreenTest {
    private val phone = "13800002222"
    /**
     * Must equal the route pattern as registered, since it is compared with
     * currentDestination.route and used to find the back-stack entry.
     */
    private val createRoute = "create?mode={mode}&refWorldId={refWorldId}"
    private lateinit var screen: AppDriver
    private val activity get() = screen.activity
    private val nav get() = screen.nav
    /**
     * Every event from ToastNotifier.events since setUp; the unconfined scope resumes the
     * collector on the emitting thread, so an event is in the list as soon as it is emitted.
     */
    private val notices = mutableListOf<Any>()
    private val collector = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun setUp() {
        BackendServer.start()
        BackendServer.reset()
        // Cleared so a payload left over from another test cannot pass for one set by this test's
        // launch.
        NavHelpers.pendingPayload = null
        // Launched before any screen exists, so notices emitted while the app starts are caught as
        // well.
        collector.launch { ToastNotifier.events.collect { notices += it } }
    }

    @After
    fun tearDown() {
        collector.cancel()
        screen.close()
    }

    /**
     * Logs in through the repository, then sets the balance on the backend, so the app starts with
     * exactly points available.
     */
    private fun login(points: Long) = runBlocking {
        val env = (RuntimeEnvironment.getApplication() as App).appComponent
        env.authRepository.sendSmsCode(phone, "+86")
        env.authRepository.loginWithSms(phone, "+86", BackendServer.lastSmsCode(phone))
        BackendServer.setPoints(phone, points)
    }

    /** The app on the create route of [mode] (the create tab opens wander), prefilled from [refWorldId]. */
    private fun open(mode: String, refWorldId: String = "") {
        screen = AppDriver(route = createRoute, args = mapOf("mode" to mode, "refWorldId" to refWorldId))
    }

    /** Taps "Add image" and answers the picker with a small PNG file. */
    private fun addImage() {
        click("Add image")
        // A real 64 by 48 RGB image written as PNG to a temp file, so the picked file decodes as
        // an image.
        screen.pick(File.createTempFile("pick", ".png").apply { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", this) })
    }

    private fun nodes(node: SemanticsNode = activity.semanticsRoot) = node.subtree()

    private fun texts() = activity.semanticsRoot.texts()

    /** The clickable node around the text [label]. */
    private fun button(label: String): SemanticsNode {
        // The first node whose text entries include label exactly; first() throws if that text is
        // not on screen.
        var node: SemanticsNode? = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        // Walks up from the text node to the nearest ancestor that carries OnClick, because a
        // button's click action sits on its container; the !! fails if no ancestor is clickable.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node!!
    }

    private fun click(label: String) {
        // Idling after the action lets the recomposition and any posted work it causes run before
        // the next lookup.
        button(label).config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /**
     * The first node that accepts SetText; null means no text field is shown yet, which
     * refWorldIdPrefillsTheForm relies on while it waits.
     */
    private fun field() = nodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }

    private fun type(text: String) {
        // SetText replaces the field's whole content, so each call overwrites;
        // emptyPromptKeepsSubmitDisabled relies on this to go from blanks to text.
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ShadowLooper.idleMainLooper()
    }

    /**
     * Polls for up to 15 seconds, idling the main looper before every check so work posted from
     * other threads reaches the UI; a timeout fails with the current screen texts in its message.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; screen: ${texts()}" }
            // The pause gives backend calls on other threads time to finish between checks.
            Thread.sleep(50)
        }
    }

    /**
     * The view model is scoped to the create route's back-stack entry, so this returns the
     * screen's own instance; getBackStackEntry throws once that entry has left the stack.
     */
    private fun viewModel() = ViewModelProvider(nav.getBackStackEntry(createRoute))[CreateWorldViewModel::class.java]

    @Test
    fun storyWorldUploadsItsImageAndLaunchesWithTheUploadedMediaIdAndText() {
        login(points = 10_000)
        open("story")
        type("A lighthouse keeper writes to the sea")
        addImage()
        // The upload counts as done when the single reference image has a non-null uploaded value.
        waitFor("the upload") { viewModel().state.value.referenceImages.singleOrNull()?.uploaded != null }
        val uploaded = viewModel().state.value.referenceImages.single().uploaded!!
        assertTrue(texts().contains("Remove"))

        click("Create world")
        waitFor("the launch") { nav.currentDestination?.route == "explore-creating" }
        // The route took the payload over; explore creates the world it holds, which the stand-in names by its text
        assertNull(NavHelpers.pendingPayload)
        val env = (RuntimeEnvironment.getApplication() as App).appComponent
        // Each poll moves the backend clock forward by 1000 before listing this account's
        // creations, so work the backend times by its clock can finish.
        waitFor("the created world") {
            BackendServer.advanceClock(1_000)
            val mine = runBlocking { env.profileApi.getMyCreations(1, 12) } as com.zalterio.playground.data.model.HomeWorldListVO
            // The title is compared with the first 40 characters of the prompt; this 37-character
            // prompt is kept whole.
            mine.worldList.any { (it as com.zalterio.playground.data.model.WorldListItemVO).title == "A lighthouse keeper writes to the sea".take(40) }
        }
    }

    @Test
    fun tooFewPointsShowsTheNoticeAndDoesNotNavigate() {
        login(points = 0)
        open("story")
        // The app claims the day's points on start; then the balance is spent
        screen.waitFor("the daily claim") { screen.toasts.any { it.text == "Daily points claimed" } }
        // Setting 0 after the claim undoes the daily grant, so the create request meets an empty
        // balance.
        BackendServer.setPoints(phone, 0)
        type("A caravan crosses the dunes")
        click("Create world")
        // The refusal arrives as a RateDeductionNotice on the shared notifier, not as text on this
        // screen.
        waitFor("the points notice") { notices.any { it is RateDeductionNotice } }
        // Waiting for submitting to clear makes the checks below see the settled outcome, not a
        // navigation still to come.
        waitFor("submitting to end") { !viewModel().state.value.submitting }
        assertEquals(createRoute, nav.currentDestination?.route)
        assertNull(NavHelpers.pendingPayload)
    }

    @Test
    fun refWorldIdPrefillsTheForm() {
        // No login in this test, so the prefill is expected to load without a session.
        val worldId = BackendServer.addWorld("Lantern festival on the river", "story", false)
        open("wander", worldId)
        // The prefill shows as the field's EditableText, which must equal the world's title.
        waitFor("the prefill") { field()?.config?.getOrNull(SemanticsProperties.EditableText)?.text == "Lantern festival on the river" }
        assertEquals(worldId, viewModel().state.value.refWorldId)
        // The route's mode is wander, yet the form shows the story label, which follows the
        // reference world's story mode.
        assertTrue(texts().contains("Describe the story"))
    }

    @Test
    fun emptyPromptKeepsSubmitDisabled() {
        open("story")
        // Both the untouched field and a field of only spaces keep the button marked Disabled;
        // only non-blank text lifts it.
        assertTrue(button("Create world").config.contains(SemanticsProperties.Disabled))
        type("   ")
        assertTrue(button("Create world").config.contains(SemanticsProperties.Disabled))
        type("A story")
        assertTrue(!button("Create world").config.contains(SemanticsProperties.Disabled))
    }
}
