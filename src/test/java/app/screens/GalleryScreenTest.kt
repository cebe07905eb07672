/*
 * Opens the app's gallery tab through AppDriver and checks its tabbed world lists against
 * BackendServer, which is reset before each test. Tests read what is shown through semantics
 * texts, and for paging they read the tab state straight from the WorldListViewModel held by the
 * "gallery" back stack entry. scrollTo drives the visible grid's ScrollToIndex action. pullDown
 * dispatches raw MotionEvents to the root view, so the refresh goes through real gesture handling.
 * waitFor idles the driver until a condition holds, failing after fifteen seconds with what was on
 * screen.
 */
package app.screens

import testing.semanticsRoot
import testing.subtree
import testing.texts
import testing.viewRoot
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.ViewModelProvider
import app.notify.ToastMessage
import app.worldlist.FilterItem
import app.worldlist.FilterKey
import app.worldlist.FilterState
import app.worldlist.WorldListViewModel
import backend.BackendServer
import com.zalterio.playground.App
import testing.AppDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The gallery route in an activity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GalleryScreenTest {
    /**
     * tearDown closes this unconditionally, so every test must call launch before it ends.
     */
    private lateinit var screen: AppDriver
    private val activity get() = screen.activity
    private val nav get() = screen.nav
    private val toasts get() = screen.toasts

    @Before
    fun setUp() {
        BackendServer.start()
        BackendServer.reset()
    }

    @After
    fun tearDown() = screen.close()

    /** The app, on the gallery tab. */
    private fun launch() {
        screen = AppDriver()
        screen.click("Gallery")
    }

    @Test
    fun theFirstTabShowsItsFirstPageByTitle() {
        launch()
        waitFor("the worlds") { "Misty Bamboo Forest" in texts() }
        val shown = texts()
        // These four worlds come from BackendServer's data after reset; nothing is added in this
        // test.
        listOf("Caravan Across the Dunes", "The Lighthouse Keeper's Letter", "Neon Harbour at Night", "Misty Bamboo Forest")
            .forEach { assertTrue(it, it in shown) }
    }

    @Test
    fun scrollingNearTheEndLoadsTheNextPageAndStopsWhenThereAreNoMore() {
        // 150 added plus the 4 already there make 154. Newest first, "World 149" heads the first
        // page of 100.
        repeat(150) { BackendServer.addWorld("World $it", "wander", false) }
        launch()
        waitFor("the first page") { "World 149" in texts() }
        assertEquals(100, tab(FilterKey.ALL).items.size)
        scrollTo(99)
        // 154 worlds: the second page holds the last 54, the oldest last. The grid asks for it when its end comes into
        // view; an ask that meets a load still running is dropped, so the finger moves back and forth, as a user's does.
        waitFor("the second page") { tab(FilterKey.ALL).items.size == 154 || run { scrollTo(0); scrollTo(99); false } }
        // Index 153 is the last item of 154, where the oldest world sits.
        scrollTo(153)
        waitFor("the oldest world") { "Misty Bamboo Forest" in texts() }
        // Extra idles give any further load request time to start, so the flags below describe a
        // settled tab.
        repeat(20) { idle() }
        val tab = tab(FilterKey.ALL)
        assertEquals(154, tab.items.size)
        // Two pages are loaded, there is nothing more to ask for, and no load is running.
        assertEquals(2, tab.page)
        assertFalse(tab.hasMore)
        assertFalse(tab.isLoading)
    }

    @Test
    fun anotherTabShowsItsOwnWorlds() {
        launch()
        waitFor("the worlds") { "Neon Harbour at Night" in texts() }
        click("Story")
        // Neon Harbour at Night is a "wander" world, so its disappearing shows the grid now holds
        // the Story tab's items.
        waitFor("the story worlds") { "Neon Harbour at Night" !in texts() && "The Lighthouse Keeper's Letter" in texts() }
        assertTrue("Caravan Across the Dunes" in texts())
        assertFalse("Misty Bamboo Forest" in texts())
    }

    @Test
    fun aRefreshTheStandInFailsShowsTheFailureToast() {
        launch()
        waitFor("the worlds") { "Misty Bamboo Forest" in texts() }
        BackendServer.failNext("/v1/worldmodel/homepage/world/list")
        pullDown()
        waitFor("the toast") { toasts.isNotEmpty() }
        // single() also asserts that exactly one toast was shown. The next line checks that the
        // failed refresh kept the grid's old worlds.
        assertEquals(ToastMessage("Service temporarily unavailable", true), toasts.single())
        assertTrue("Misty Bamboo Forest" in texts())

        // A world only the second, succeeding refresh can bring in.
        BackendServer.addWorld("A New World", "story", false)
        pullDown()
        waitFor("the reloaded tab") { "A New World" in texts() }
        // last(), because the failure toast is still in the list.
        assertEquals(ToastMessage("Refreshed", false), toasts.last())
    }

    @Test
    fun aWorldOpensThroughTheNavigatorToItsExploreRoute() {
        val env = (RuntimeEnvironment.getApplication() as App).appComponent
        // The user is logged in and given points before launch, so the app starts signed in.
        runBlocking {
            env.authRepository.sendSmsCode("13800002222", "+86")
            env.authRepository.loginWithSms("13800002222", "+86", BackendServer.lastSmsCode("13800002222"))
        }
        BackendServer.setPoints("13800002222", 1000)
        launch()
        waitFor("the worlds") { "Neon Harbour at Night" in texts() }
        click("Neon Harbour at Night")
        waitFor("the explore route") { nav.currentDestination?.route?.startsWith("explore/") == true }
        // The explore route carries the world's mode and title as arguments.
        assertEquals("wander", nav.currentBackStackEntry!!.arguments!!.getString("mode"))
        assertEquals("Neon Harbour at Night", nav.currentBackStackEntry!!.arguments!!.getString("title"))
    }

    // The tab as the route's WorldListViewModel holds it
    private fun tab(key: FilterKey): FilterItem {
        // getBackStackEntry throws if "gallery" is not on the back stack. The returned ViewModel
        // is the one the gallery screen observes.
        val viewModel = ViewModelProvider(nav.getBackStackEntry("gallery"))[WorldListViewModel::class.java]
        // The cast assumes the state is a FilterState, and getValue throws for a tab key that is
        // missing.
        return (viewModel.uiState.value as FilterState).tabs.getValue(key)
    }

    private fun idle() = screen.idle()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            // check throws an IllegalStateException carrying the screen's texts once 15 s have
            // passed.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; on screen: ${texts()}" }
            idle()
        }
    }

    private fun root() = activity.semanticsRoot

    private fun texts() = root().texts()

    private fun nodes(node: SemanticsNode) = node.subtree()

    private fun click(text: String) = screen.click(text)

    // The shown tab's grid: the pager may have composed a neighbour tab's grid off screen to the right
    private fun grid() = nodes(root()).last { it.config.contains(SemanticsActions.ScrollToIndex) && it.boundsInRoot.left == 0f }

    private fun scrollTo(index: Int) {
        // The index must lie within the grid's loaded items for the action to succeed.
        grid().config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        idle()
    }

    // A finger drags the grid down from its top
    private fun pullDown() {
        val grid = grid().boundsInRoot
        // The root is cast to View so MotionEvents can be dispatched into it.
        val view = activity.viewRoot as View
        val x = grid.center.x
        val start = SystemClock.uptimeMillis()
        // Every event shares the same down time, so the down, moves and up form one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, grid.top + 10, 0))
        // Thirty moves of 20 px take the finger from top + 10 to top + 610, where it lifts. Idling
        // between moves lets Compose handle each one as a separate step of the drag.
        for (step in 1..30) {
            idle()
            view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, grid.top + 10 + step * 20f, 0))
        }
        idle()
        view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, grid.top + 610, 0))
        idle()
    }
}
