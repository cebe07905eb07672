/*
 * Runs the app's profile tab and its photo detail route under Robolectric, with a user whom setUp
 * logs in through the auth repository. BackendServer is seeded directly or through the app's own
 * ApiClient before the screen opens, so the first load already shows that data. showProfile starts
 * AppDriver and clicks the Profile tab, while photo starts the driver on the photo route with a
 * travel id. waitFor idles the driver until a condition over the texts, navigation or ViewModel
 * state holds. click climbs from a text node to its nearest clickable ancestor.
 */
package app.profile

import testing.semanticsRoot
import testing.subtree
import testing.texts
import testing.AppDriver
import app.notify.ToastMessage
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.memories.detail.ProfileViewModel
import app.memories.detail.pullRefreshCurrentTab
import backend.BackendServer
import com.zalterio.playground.App
import environment.AppEnvironment
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profile and photo detail routes in an activity, against the backend stand-in with a logged-in user. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    /**
     * The logged-in account. addTravel, setPoints and the SMS calls all use it, so the seeded data
     * lands on this user.
     */
    private val phone = "13800003333"
    private lateinit var env: AppEnvironment
    private var screen: AppDriver? = null
    private val activity get() = screen!!.activity
    private val nav get() = screen!!.nav

    @Before
    fun setUp() {
        BackendServer.start()
        BackendServer.reset()
        env = (RuntimeEnvironment.getApplication() as App).appComponent
        // Logging in during setUp means every test starts signed in. The SMS code is read back
        // from BackendServer.
        runBlocking {
            env.authRepository.sendSmsCode(phone, "+86")
            env.authRepository.loginWithSms(phone, "+86", BackendServer.lastSmsCode(phone))
        }
    }

    // Composition ends with the test, so no frame of this test's screen is left pending for the next one.
    @After
    fun tearDown() {
        screen?.close()
    }

    @Test
    fun profileShowsBothTabsAndTheBalance() {
        createWorlds("Lake", "Forest")
        BackendServer.addTravel(BackendServer.addWorld("Harbor", "wander", false), phone, true)
        // The expected balance is this value plus the day's claim: 321 + 20 = 341.
        BackendServer.setPoints(phone, 321)
        showProfile()
        // The app claimed the day's 20 points on start
        waitFor { "Harbor" in texts() && "341 points" in texts() }
        // Travels show on the tab the profile opens on, so Harbor appears without a switch. The
        // created worlds only appear after this tab is chosen.
        click("Creations")
        waitFor { texts().containsAll(listOf("Lake", "Forest")) }
    }

    @Test
    fun theNextPageLoadsAtTheEnd() {
        // Builds the titles "Creation 1" to "Creation 15". Newest first, page 1 holds indices 0 to
        // 11 (Creation 15 to Creation 4) and page 2 holds indices 12 to 14 (Creation 3 to Creation
        // 1).
        createWorlds(*Array(15) { "Creation ${it + 1}" })
        showProfile()
        click("Creations")
        waitFor { "Creation 15" in texts() }
        // Scrolled to the end of page 1 (index 11), the grid loads page 2; its last item (index 14) then shows.
        waitFor {
            val scrollTo = grid().config[SemanticsActions.ScrollToIndex].action!!
            // Scrolling to index 14 fails while only twelve items are loaded, so the fallback
            // scrolls to 11, the end of page 1, which triggers the load. Once page 2 arrives, 14
            // succeeds. texts() is a list of whole strings, so "Creation 15" does not satisfy the
            // check for "Creation 1".
            runCatching { scrollTo(14) }.onFailure { scrollTo(11) }
            "Creation 1" in texts()
        }
    }

    @Test
    fun anExplorationWithoutMediaIsRefreshedOnceTheStandInFinishesIt() {
        // Points are seeded before the travel is entered and cancelled through the app's ApiClient
        // rather than the UI.
        BackendServer.setPoints(phone, 1000)
        val world = BackendServer.addWorld("Harbor", "wander", false)
        // The enter response carries the encryptedTravelId, which the cancel call sends back.
        val travel = post("/v1/worldmodel/experience/travel/enter", buildJsonObject { put("encryptedWorldId", world) })
        runBlocking { env.apiClient.postUnit("/v1/worldmodel/experience/travel/cancel", buildJsonObject { put("encryptedTravelId", travel["encryptedTravelId"]!!.jsonPrimitive.content) }) }
        showProfile()
        // Right after the cancel the travel shows with the waiting text. After the clock moves 5
        // s, the screen must reload by itself for the text to disappear.
        waitFor { "Harbor" in texts() && "The video is on its way" in texts() }
        BackendServer.advanceClock(5_000)
        waitFor { "Harbor" in texts() && "The video is on its way" !in texts() }
    }

    @Test
    fun pullToRefreshReloadsTheTabAndTheSpinnerStops() {
        showProfile()
        // Waiting for the empty tab first means the travel added next can only appear through the
        // refresh.
        waitFor { "Nothing here yet" in texts() }
        BackendServer.addTravel(BackendServer.addWorld("Harbor", "wander", false), phone, true)
        // Same instance the profile route observes, obtained through its back stack entry.
        val viewModel = ViewModelProvider(nav.currentBackStackEntry!!)[ProfileViewModel::class.java]
        viewModel.pullRefreshCurrentTab()
        // Checked before any idling, so refreshing must already be set when pullRefreshCurrentTab
        // returns.
        assertTrue(viewModel.mutableUiState.value.refreshing)
        // Both conditions are waited on together: the reloaded tab shows the travel, and the
        // spinner has stopped.
        waitFor { "Harbor" in texts() && !viewModel.mutableUiState.value.refreshing }
        waitFor { ToastMessage("Refreshed", false) in screen!!.toasts }
    }

    @Test
    fun aCreationOpensItsWorldAndAnExplorationItsVideo() {
        createWorlds("Lake")
        BackendServer.addTravel(BackendServer.addWorld("Harbor", "wander", false), phone, true)
        showProfile()
        waitFor { "Harbor" in texts() }
        click("Harbor")
        // Routes are matched by prefix because they carry arguments.
        waitFor { nav.currentDestination?.route?.startsWith("player?") == true }
        // Back on the profile, the Creations tab is chosen again before the created world is
        // clicked.
        nav.popBackStack()
        waitFor { "Creations" in texts() }
        click("Creations")
        waitFor { "Lake" in texts() }
        click("Lake")
        waitFor { nav.currentDestination?.route?.startsWith("explore/") == true }
    }

    @Test
    fun logOutClearsTheSession() {
        showProfile()
        click("Log out")
        // Logout completes asynchronously, so the auth state is waited on before the token store
        // is checked.
        waitFor { !env.authRepository.state.value.isLoggedIn }
        assertNull(env.sessionStore.loadTokenInfo())
    }

    @Test
    fun photoDetailDeletesAMemoryAndMovesOn() {
        val travel = BackendServer.addTravel(BackendServer.addWorld("Harbor", "wander", false), phone, true)
        // addMemories adds the given count and returns the total. After 2 are added the counter
        // reads 5, so the travel already had 3. One delete leaves 4, which addMemories(travel, 0)
        // reads back without adding anything.
        BackendServer.addMemories(travel, 2)
        photo(travel)
        // The counter reads position / total.
        waitFor { "1 / 5" in texts() }
        // the memory's image, once loaded, takes its height
        waitFor { nodes().any { "Harbor" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && it.size.height > 0 } }
        click("Next")
        waitFor { "2 / 5" in texts() }
        click("Delete")
        // Deleting the second memory keeps the position at 2 while the total drops to 4, so the
        // next memory takes its place.
        waitFor { "2 / 4" in texts() }
        assertEquals(4, BackendServer.addMemories(travel, 0))
    }

    @Test
    fun deletingTheLastMemoryClosesPhotoDetail() {
        BackendServer.setPoints(phone, 1000)
        val world = BackendServer.addWorld("Harbor", "wander", false)
        // The entered travel has no memories of its own, so the single one added gives "1 / 1".
        val travel = post("/v1/worldmodel/experience/travel/enter", buildJsonObject { put("encryptedWorldId", world) })["encryptedTravelId"]!!.jsonPrimitive.content
        BackendServer.addMemories(travel, 1)
        photo(travel)
        waitFor { "1 / 1" in texts() }
        click("Delete")
        // With the last memory gone, photo detail closes and leaves the app on the home route.
        waitFor { nav.currentDestination?.route == "home" }
        assertEquals(0, BackendServer.addMemories(travel, 0))
    }

    /**
     * Each world is created through the API. The clock then moves 6 s in one step, after all
     * creations and before any screen loads them.
     */
    private fun createWorlds(vararg titles: String) {
        for (title in titles) post("/v1/worldmodel/experience/world/create", buildJsonObject { put("mode", "wander"); put("prompt", title) })
        BackendServer.advanceClock(6_000)
    }

    /**
     * The response is decoded as a raw JsonObject so a test can read fields such as
     * encryptedTravelId by name.
     */
    private fun post(path: String, body: JsonObject) = runBlocking { env.apiClient.post(path, body, JsonObject.serializer()) }

    /** The app, on the profile tab. */
    private fun showProfile() {
        screen = AppDriver()
        screen!!.click("Profile")
    }

    /** The app, on photo detail of [travel] (a route nothing in the app builds yet). */
    private fun photo(travel: String) {
        // Starts the driver directly on the photo route, with the travel id as the route argument.
        screen = AppDriver(route = "photo/{encryptedTravelId}", args = mapOf("encryptedTravelId" to travel))
    }

    private fun idle() = screen!!.idle()

    /**
     * Polls every 10 ms plus idle time and fails with the screen's texts after 15 s. The condition
     * is checked first, so one that already holds returns without idling.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out; on screen: ${texts()}", System.currentTimeMillis() < end)
            Thread.sleep(10)
            idle()
        }
    }

    private fun nodes(node: SemanticsNode = activity.semanticsRoot) = node.subtree()

    private fun texts() = activity.semanticsRoot.texts()

    // the page's grid: the innermost scroller (the pager holds it)
    private fun grid() = nodes().last { SemanticsActions.ScrollToIndex in it.config }

    private fun click(text: String) {
        // Takes the first node whose Text list contains exactly this string; first throws when
        // none does.
        var node: SemanticsNode? = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // The text usually sits inside its clickable parent, so the loop climbs until a node has
        // OnClick. node!! fails when no ancestor is clickable.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!()
        idle()
    }
}
