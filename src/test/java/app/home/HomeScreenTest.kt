/*
 * Drives the app's home tab under Robolectric against BackendServer, which each test resets and
 * then seeds before any UI is built. Most tests start the whole app through AppDriver. The
 * no-video test instead hosts a single card in a bare ComponentActivity through host(), so
 * `activity` resolves to whichever of the two was built. All checks read the Compose semantics
 * tree: await drains the main looper and forces a layout, over and over, until a condition on the
 * rows or travel cards holds. Clicks invoke a node's OnClick action directly and then idle, so
 * navigation and toasts are already visible to the next assertion.
 */
package app.home

import testing.semanticsRoot
import testing.subtree
import testing.texts
import testing.AppDriver
import androidx.lifecycle.ViewModelProvider
import testing.viewRoot
import O.q_2
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.explore.WorldNavigator
import app.notify.ToastMessage
import app.notify.ToastNotifier
import app.ui.loader.ItemScope
import backend.BackendServer
import com.zalterio.playground.App
import com.zalterio.playground.data.model.HomeTravelWorldVO
import com.zalterio.playground.data.model.TravelVO
import environment.AppEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nav.AppNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Route pattern of the player destination, placeholders included. The watch test compares the back
 * stack entry's route to this string verbatim, so it must stay identical to the pattern the app
 * registers.
 */
private const val PLAYER = "player?url={url}&title={title}&travelId={travelId}"

/** The home tab of the app, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * The application's component, read in setUp. Tests use its repositories to log in directly,
     * without going through the UI.
     */
    private lateinit var env: AppEnvironment
    /**
     * Exactly one of app and screen is set in a test: app when the whole app runs, screen when
     * host() builds a bare activity. tearDown closes whichever one is non-null.
     */
    private var app: AppDriver? = null
    private var screen: ActivityController<ComponentActivity>? = null
    /**
     * Prefers the driver's activity and falls back to the hosted one. Reading it before either is
     * set throws a NullPointerException.
     */
    private val activity get() = app?.activity ?: screen!!.get()
    /**
     * Only usable with AppDriver. Hosted cards get their NavHostController as the lambda argument
     * instead.
     */
    private val nav get() = app!!.nav

    @Before
    fun setUp() {
        // reset clears what earlier tests in the same JVM added. Each test therefore starts from
        // the data BackendServer holds on its own, such as the "Misty Bamboo Forest" travel that
        // the assertions expect.
        BackendServer.start()
        BackendServer.reset()
        env = (RuntimeEnvironment.getApplication() as App).appComponent
    }

    /**
     * Closes the screen and runs the main looper dry: Compose's main dispatcher, shared by every test of the JVM,
     * stops dispatching if one of its posts is dropped with the test's looper queue.
     */
    @After
    fun tearDown() {
        app?.close()
        // Walks the bare activity through pause, stop and destroy so its composition is disposed
        // before the looper is drained.
        screen?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /**
     * The tall screen lets all three rows and every travel card be composed at once. Lazy lists
     * only compose what is in view, so cards off screen would be missing from the semantics tree.
     */
    @Test
    @Config(qualifiers = "w1000dp-h2000dp")
    fun homeShowsTheFeaturedAndRecentWorldsAndTheFirstTravelPage() {
        // Logging in before AppDriver starts makes the home screen load as this user. The SMS code
        // is read back from BackendServer, not typed.
        val phone = "13800002222"
        runBlocking {
            env.authRepository.sendSmsCode(phone, "+86")
            env.authRepository.loginWithSms(phone, "+86", BackendServer.lastSmsCode(phone))
        }
        // addWorld returns the world id that addTravel links the new travel to. The travel belongs
        // to the logged-in phone, so it must show in the second row and in the travel list.
        BackendServer.addTravel(BackendServer.addWorld("Desert Caravan Diary", "story", false), phone, true)
        app = AppDriver()

        // getOrNull guards against a second row that is not composed yet. Any travel card is
        // enough here, because the exact rows and order are asserted next.
        await("both rows and the travels") { rows().getOrNull(1)?.isNotEmpty() == true && travelTitles().isNotEmpty() }
        // The third row is the short videos' (UiActionHandler kind 3): no endpoint fills HomeUiState.shortVideos
        assertEquals(
            listOf(listOf("The Lighthouse Keeper's Letter", "Neon Harbour at Night", "Misty Bamboo Forest"), listOf("Desert Caravan Diary"), emptyList()),
            rows(),
        )
        // Newest first: the travel added in this test comes ahead of the one BackendServer already
        // held.
        assertEquals(listOf("Desert Caravan Diary", "Misty Bamboo Forest"), travelTitles())
    }

    @Test
    fun scrollingToTheEndLoadsTheNextTravelPage() {
        // With the seeded travel there are twelve: a page of ten, then two.
        for (n in 1..11) BackendServer.addTravel(BackendServer.addWorld("Trip %02d".format(n), "wander", false), null, true)
        app = AppDriver()
        // Newest first, the twelve travels run from Trip 11 down. The first page of ten ends at
        // Trip 02, so Trip 11 shows it arrived. Trip 01 and "Misty Bamboo Forest" can only come
        // from the second page.
        await("the first page") { "Trip 11" in travelTitles() }

        await("the second page") {
            // The first node with a vertical scroll range is the home list. A huge ScrollBy is
            // clamped at the end, which brings the list's end into view and asks for the next
            // page. The scroll is repeated on every poll, because an early one may land before the
            // new items are laid out.
            nodes().first { SemanticsProperties.VerticalScrollAxisRange in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 100_000f)
            travelTitles().containsAll(listOf("Trip 01", "Misty Bamboo Forest"))
        }
    }

    @Test
    fun aPullToRefreshShowsItsOutcomeAsAToast() {
        app = AppDriver()
        await("the travels") { travelTitles().isNotEmpty() }
        // The ViewModel is scoped to the current back stack entry, so this returns the same
        // instance the screen observes.
        val viewModel = ViewModelProvider(nav.currentBackStackEntry!!)[HomeViewModel::class.java]
        // Only the next request to this path fails. The first refresh therefore ends in the
        // failure toast, and the identical second call succeeds.
        BackendServer.failNext("/v1/worldmodel/homepage/world/list")
        viewModel.refreshHome(false, true)
        // toasts holds every ToastMessage the driver saw. Checking membership rather than the last
        // element keeps earlier toasts from mattering.
        await("the failure toast") { ToastMessage("Service temporarily unavailable", true) in app!!.toasts }
        viewModel.refreshHome(false, true)
        await("the success toast") { ToastMessage("Refreshed", false) in app!!.toasts }
    }

    @Test
    fun watchingATravelOpensThePlayerRouteWithItsVideoAndTitle() {
        // addTravel returns the travel's id, which the playback URL's path has to end with.
        val travel = BackendServer.addTravel(BackendServer.addWorld("Glacier Echoes", "wander", false), null, true)
        app = AppDriver()
        await("the travel") { "Glacier Echoes" in travelTitles() }

        click(watchButton("Glacier Echoes"))

        val entry = nav.currentBackStackEntry!!
        assertEquals(PLAYER, entry.destination.route)
        val url = entry.arguments!!.getString("url")!!
        // The URL doubles as the assertion message, so a failure shows what was built. Only the
        // scheme and the path suffix are checked, never the host.
        assertTrue(url, url.startsWith("https://") && url.endsWith("/travels/$travel/playback.mp4"))
        assertEquals("Glacier Echoes", entry.arguments!!.getString("title"))
    }

    @Test
    fun watchingATravelWithoutVideoShowsTheNoVideoToast() {
        // The stand-in lists only travels with a video, so this card is hosted on its own.
        val travel = TravelVO("t-1", "Silent Dunes", 1, null, null, null, null, true, false, HomeTravelWorldVO(), null,
            null, null, null, emptyList<Any>(), null, emptyList<Any>(), null, null, null)
        val shown = mutableListOf<Any>()
        // Dispatchers.Unconfined runs the collector on the emitting thread, so a toast emitted
        // during the click is already in `shown` when click returns. The collection starts before
        // the card is hosted, so it is subscribed before anything can emit.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { ToastNotifier.events.collect { shown += it } }
        host { controller ->
            val item = TravelListItem(listOf(travel), AppNavController(controller), LocalContext.current,
                WorldNavigator(rememberCoroutineScope(), controller, env))
            // A one-item LazyColumn gives the card the lazy item scope it renders in, and the item
            // index is passed through as `it`.
            LazyColumn { items(1) { item.invoke(ItemScope(this), it, q_2.of(currentComposer), 0) } }
        }
        await("the card") { "Silent Dunes" in travelTitles() }

        click(watchButton("Silent Dunes"))

        // Cancelling before the assertion stops later emissions from changing `shown`. The list
        // must hold exactly the one message.
        collecting.cancel()
        assertEquals(listOf(ToastMessage("This travel has no video yet", false)), shown)
    }

    /** A card on its own, in an activity with a NavHostController of its own. */
    private fun host(card: @Composable (NavHostController) -> Unit) {
        // setup() moves the activity through create, start and resume, so setContent composes into
        // a resumed activity. Storing it in screen is what lets `activity` and tearDown find it.
        screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity.setContent {
            val controller = rememberNavController()
            // The card is the graph's start destination, so the controller has a current entry
            // when the card navigates.
            NavHost(controller, "home") { composable("home") { card(controller) } }
        }
    }

    /**
     * Up to 400 rounds with 25 ms sleeps, about ten seconds plus idle time. Each round idles
     * before checking, so work already queued is visible to the first check.
     */
    private fun await(what: String, done: () -> Boolean) {
        repeat(400) {
            idle()
            if (done()) return
            Thread.sleep(25)
        }
        // The failure message lists the texts under the first node nodes() returns, to show what
        // was on screen instead.
        fail("no $what on screen: ${texts(nodes().first())}")
    }

    /**
     * By default this searches the whole tree from the activity's semantics root. Passing a card
     * limits the search to that card's subtree.
     */
    private fun nodes(node: SemanticsNode = activity.semanticsRoot) = node.subtree()

    private fun texts(node: SemanticsNode) = node.texts()

    /** The texts of each horizontal row, in order. */
    private fun rows() = nodes().filter { SemanticsProperties.HorizontalScrollAxisRange in it.config }.map { texts(it) }

    /** Travel cards: clickable, with a title and the "Watch" button. */
    private fun travelCards() = nodes().filter { SemanticsActions.OnClick in it.config && texts(it).let { t -> t.size == 2 && t[1] == "Watch" } }

    /**
     * The title is the first of a card's two texts; travelCards already required the second to be
     * "Watch".
     */
    private fun travelTitles() = travelCards().map { texts(it)[0] }

    /**
     * Takes the last clickable node in the matching card's subtree as the Watch button, rather
     * than the card's own click. first throws when no card has the title.
     */
    private fun watchButton(title: String) = nodes(travelCards().first { texts(it)[0] == title }).last { SemanticsActions.OnClick in it.config }

    private fun click(node: SemanticsNode) {
        // Invoking the action directly skips hit testing, so the node's position and size do not
        // matter.
        node.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** Runs what is due on the main looper, then lays the screen out (Robolectric draws nothing, where Compose would). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun idle() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        activity.viewRoot.measureAndLayoutForTest()
    }
}
