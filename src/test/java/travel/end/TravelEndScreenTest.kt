package travel.end

import android.content.ClipboardManager
import androidx.compose.material3.Text
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.notify.ToastMessage
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The end screen in an activity with a real NavHostController, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TravelEndScreenTest {
    private lateinit var screen: ScreenDriver
    private lateinit var nav: NavHostController
    private lateinit var worldId: String
    private lateinit var travelId: String

    @Before
    fun setUp() {
        BackendServer.start()
        BackendServer.reset()
        worldId = BackendServer.addWorld("Lantern Festival", "story", false)
        travelId = BackendServer.addTravel(worldId, null, true)
        screen = ScreenDriver {
            nav = rememberNavController()
            NavHost(nav, "start") {
                composable("start") {}
                composable("end/{encryptedTravelId}", content = ScreenDriver.route(nav, false))
                composable("create?mode={mode}&refWorldId={refWorldId}") {
                    Text("create ${it.arguments?.getString("mode")} ${it.arguments?.getString("refWorldId")}")
                }
            }
        }
        nav.navigate("end/$travelId")
        screen.waitFor("the travel") { "Lantern Festival" in screen.texts() && "Copy share link" in screen.texts() }
    }

    @After
    fun tearDown() = screen.close()

    @Test
    fun copiesTheShareLinkTheStandInMakes() {
        screen.click("Copy share link")
        val clipboard = screen.activity.getSystemService(ClipboardManager::class.java)!!
        screen.waitFor("the link") { clipboard.primaryClip != null }
        assertEquals("https://www.sample-host.example/share/travel/$travelId", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(screen.toasts.toString(), ToastMessage("Share link copied", false) in screen.toasts)
    }

    @Test
    fun createSimilarOpensCreateWithTheWorldsModeAndId() {
        screen.click("Create a similar world")
        screen.waitFor("the create screen") { "create story $worldId" in screen.texts() }
    }
}
