/*
 * Starts the whole app through AppDriver against a freshly reset BackendServer and checks the
 * shell: the start route, tab switching and the back stack it leaves, the orientation requested on
 * tab and explore routes, the login dialog shown when a world is opened signed out and its
 * dismissal by back, the once-a-day points claim over two app starts, and the create tab's launch
 * into explore-creating. Every driver made by start is kept in apps, so tearDown closes all of
 * them, including one left open by a failing assertion. Logins and point reads go straight to the
 * repositories of the app's environment, outside the UI.
 */
package com.zalterio.playground

import android.content.pm.ActivityInfo
import app.notify.ToastMessage
import backend.BackendServer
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
import testing.AppDriver

/** The app from its start: the shell, its tabs, the login dialog, the world loader and the create launch. */
@RunWith(RobolectricTestRunner::class)
class AppShellTest {
    private val phone = "13800005555"
    /**
     * Read through the running App on each access, so it is the very environment the app under
     * test uses.
     */
    private val env get() = (RuntimeEnvironment.getApplication() as App).appComponent
    private val apps = mutableListOf<AppDriver>()

    @Before
    fun setUp() {
        BackendServer.start()
        BackendServer.reset()
    }

    @After
    fun tearDown() = apps.forEach { it.close() }

    private fun start() = AppDriver().also { apps += it }

    private fun login() = runBlocking {
        env.authRepository.sendSmsCode(phone, "+86")
        env.authRepository.loginWithSms(phone, "+86", BackendServer.lastSmsCode(phone))
    }

    private fun points() = runBlocking { env.pointsRepository.queryPointsInfo() }

    @Test
    fun startsOnHomeInPortraitAndTheTabsSwitch() {
        val app = start()
        // Waiting for a seeded world's title shows that home loaded its data, not only its tab
        // bar.
        app.waitFor("home") { "Misty Bamboo Forest" in app.texts() }
        assertEquals("home", app.nav.currentDestination?.route)
        assertTrue(app.texts().containsAll(listOf("Home", "Gallery", "Create", "Profile")))
        // Tab routes lock the activity to portrait; the tests below expect FULL_SENSOR once an
        // explore route is open.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, app.activity.requestedOrientation)

        app.click("Gallery")
        app.waitFor("the gallery") { "Caravan Across the Dunes" in app.texts() }
        assertEquals("gallery", app.nav.currentDestination?.route)
        app.click("Profile")
        app.waitFor("the profile") { app.nav.currentDestination?.route == "profile" }
        app.click("Home")
        app.waitFor("home again") { app.nav.currentDestination?.route == "home" }
        // Tab switches keep one entry per tab above the start destination
        assertEquals(listOf("home"), app.nav.currentBackStack.value.mapNotNull { it.destination.route })
    }

    @Test
    fun aWorldOpenedSignedOutAsksForALoginThenOpens() {
        val app = start()
        app.click("Gallery")
        app.waitFor("the gallery") { "Neon Harbour at Night" in app.texts() }
        app.click("Neon Harbour at Night")
        // Opening a world while signed out shows the login dialog instead of navigating.
        app.waitFor("the login dialog") { "Send code" in app.texts() }

        app.type("Phone number", phone)
        app.click("Send code")
        app.waitFor("the code") { BackendServer.lastSmsCode(phone) != null }
        val code = BackendServer.lastSmsCode(phone)
        // Any code but the issued one: 111111 when the issued code is 000000, otherwise 000000.
        app.type("SMS code", if (code == "000000") "111111" else "000000")
        app.click("Log in")
        app.waitFor("the error") { "Invalid verification code" in app.texts() }
        // A rejected code leaves the repository signed out and the dialog open for another try.
        assertFalse(env.authRepository.state.value.isLoggedIn)

        app.type("SMS code", code)
        app.click("Log in")
        // After the login the world tapped earlier opens by itself, with its title passed as a
        // route argument.
        app.waitFor("the pending world") { app.nav.currentDestination?.route?.startsWith("explore/") == true }
        assertFalse("Send code" in app.texts())
        assertEquals("Neon Harbour at Night", app.nav.currentBackStackEntry!!.arguments!!.getString("title"))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, app.activity.requestedOrientation)
    }

    @Test
    fun backDismissesTheLoginDialog() {
        val app = start()
        app.click("Gallery")
        app.waitFor("the gallery") { "Neon Harbour at Night" in app.texts() }
        app.click("Neon Harbour at Night")
        app.waitFor("the login dialog") { "Send code" in app.texts() }
        // Back closes only the dialog; the gallery stays the current destination.
        app.back()
        app.waitFor("the dialog to close") { "Send code" !in app.texts() }
        assertEquals("gallery", app.nav.currentDestination?.route)
    }

    @Test
    fun theDailyPointsAreClaimedOncePerDayWithAToast() {
        login()
        // Read after login but before the app starts, so the balance does not yet hold today's
        // claim.
        val before = points().availableCount
        val first = start()
        first.waitFor("the claim") { ToastMessage("Daily points claimed", false) in first.toasts }
        // The claim adds 20: a balance of 100 before becomes 120.
        assertEquals(before + 20, points().availableCount)

        first.close()
        // Dropped from apps so tearDown only closes the second app.
        apps -= first
        val second = start()
        // A toast that must not appear has no condition to wait for, so the main looper is idled a
        // fixed 30 times to give a second claim room to show.
        repeat(30) { second.idle() }
        assertTrue(second.toasts.toString(), second.toasts.none { it.text == "Daily points claimed" })
        // The balance still shows a single grant of 20.
        assertEquals(before + 20, points().availableCount)
    }

    @Test
    fun theCreateTabLaunchesAWorldIntoExploreCreating() {
        login()
        // Set after login, so the create request is not refused for lack of points.
        BackendServer.setPoints(phone, 10_000)
        val app = start()
        app.click("Create")
        app.waitFor("the create form") { "Create world" in app.texts() }
        app.type(null, "A windmill village at dawn")
        app.click("Create world")
        app.waitFor("explore-creating") { app.nav.currentDestination?.route == "explore-creating" }
        assertFalse("the bottom bar shows only on tab routes", "Gallery" in app.texts())
        // explore-creating is not a tab route, so the orientation is FULL_SENSOR as on explore.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, app.activity.requestedOrientation)
        // The explore screen took the payload over and shows the world being built
        app.waitFor("the loading screen") { "Building the world" in app.texts() }
    }
}
