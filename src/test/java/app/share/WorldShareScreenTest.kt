/*
 * Starts the app from a share link carrying a world id and walks the world share screen end to
 * end. The first detail request fails, so the error and Retry show; retrying loads the title and
 * cover, and "Open world" then navigates to explore with the same world id. BackendServer is
 * started, reset and seeded inside the test itself. The user is logged in and given points before
 * AppDriver is created, so the app starts signed in.
 */
package app.share

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.zalterio.playground.App
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppDriver
import testing.semanticsRoot
import testing.subtree

/** The world share screen, opened by a share link the app is started with, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WorldShareScreenTest {
    private val phone = "13800004444"
    /**
     * Set inside the test, which tearDown relies on when it closes the driver.
     */
    private lateinit var screen: AppDriver

    @After
    fun tearDown() = screen.close()

    @Test
    fun aShareLinkOpensTheWorldWhichRetriesAFailedLoadAndOpensInExplore() {
        BackendServer.start()
        BackendServer.reset()
        val world = BackendServer.addWorld("Misty Harbor", "wander", false)
        runBlocking {
            val auth = (RuntimeEnvironment.getApplication() as App).appComponent.authRepository
            auth.sendSmsCode(phone, "+86")
            auth.loginWithSms(phone, "+86", BackendServer.lastSmsCode(phone))
        }
        BackendServer.setPoints(phone, 500)
        // Only the first world detail request fails, so the screen opens in its error state and
        // the retry succeeds.
        BackendServer.failNext("/v1/worldmodel/common-front/world/detail")
        // The driver is given the share link at start, and the link's last path segment is the
        // world id.
        screen = AppDriver("https://www.sample-host.example/s/v/$world")

        screen.waitFor("the failure") { "Service temporarily unavailable" in screen.texts() }
        // The share route pattern, with the world id as its argument.
        assertEquals("share/world/{encryptedWorldId}", screen.nav.currentDestination?.route)
        // The link's target is cleared once its screen is open
        assertNull(screen.activity.shareTarget.value)
        screen.click("Retry")
        // The title, then the cover image described by it.
        screen.waitFor("Misty Harbor") {
            "Misty Harbor" in screen.texts() && screen.activity.semanticsRoot.subtree().any {
                // A node whose content description is exactly the title marks the cover image as
                // loaded.
                it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Misty Harbor")
            }
        }
        screen.click("Open world")
        screen.waitFor("explore") { screen.nav.currentDestination?.route?.startsWith("explore/") == true }
        // The world id passes unchanged from the link to explore's route argument.
        assertEquals(world, screen.nav.currentBackStackEntry!!.arguments!!.getString("worldId"))
    }
}
