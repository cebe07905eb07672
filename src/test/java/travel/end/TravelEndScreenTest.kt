/*
 * Opens the travel end screen directly by route, for a world and travel just added to a reset
 * BackendServer. It waits for the screen to load, then checks what the copy-link and
 * create-similar buttons do.
 */
package travel.end

import android.content.ClipboardManager
import app.notify.ToastMessage
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** The end screen, opened in the app through its route, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TravelEndScreenTest {
    private lateinit var screen: AppDriver
    private lateinit var worldId: String
    private lateinit var travelId: String

    @Before
    fun setUp() {
        BackendServer.start()
        BackendServer.reset()
        worldId = BackendServer.addWorld("Lantern Festival", "story", false)
        travelId = BackendServer.addTravel(worldId, null, true)
        // The route is the destination's pattern with its placeholder, not a filled path, because
        // AppDriver hashes it to find the destination. The id itself comes in args.
        screen = AppDriver(route = "end/{encryptedTravelId}", args = mapOf("encryptedTravelId" to travelId))
        screen.waitFor("the travel") { "Lantern Festival" in screen.texts() && "Copy share link" in screen.texts() }
    }

    @After
    fun tearDown() = screen.close()

    @Test
    fun copiesTheShareLinkTheStandInMakes() {
        screen.click("Copy share link")
        val clipboard = screen.activity.getSystemService(ClipboardManager::class.java)!!
        // The clip is read only once it exists, as the link is set on the clipboard after the
        // click's work completes rather than during click().
        screen.waitFor("the link") { clipboard.primaryClip != null }
        assertEquals("https://www.sample-host.example/share/travel/$travelId", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(screen.toasts.toString(), ToastMessage("Share link copied", false) in screen.toasts)
    }

    @Test
    fun createSimilarOpensTheCreateFormPrefilledFromTheWorld() {
        screen.click("Create a similar world")
        screen.waitFor("the prefilled create form") { "Lantern Festival" in screen.texts() && "Create world" in screen.texts() }
        assertTrue(screen.texts().toString(), "Describe the story" in screen.texts())
    }
}
