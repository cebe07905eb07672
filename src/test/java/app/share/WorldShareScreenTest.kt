package app.share

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import backend.BackendServer
import com.zalterio.playground.App
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import testing.semanticsRoot
import testing.subtree
import testing.texts
import java.util.concurrent.TimeUnit

/** The world share screen in an activity with a real NavHostController, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WorldShareScreenTest {
    private val phone = "13800004444"
    private lateinit var controller: ActivityController<ComponentActivity>
    private lateinit var nav: NavHostController

    /** Closes the screen and runs the main looper dry, so no post of Compose's shared main dispatcher is dropped. */
    @After
    fun tearDown() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    @Test
    fun aFailedLoadIsRetriedAndTheWorldOpensInExplore() {
        BackendServer.start()
        BackendServer.reset()
        val world = BackendServer.addWorld("Misty Harbor", "wander", false)
        runBlocking {
            val auth = (RuntimeEnvironment.getApplication() as App).appComponent.authRepository
            auth.sendSmsCode(phone, "+86")
            auth.loginWithSms(phone, "+86", BackendServer.lastSmsCode(phone))
        }
        BackendServer.setPoints(phone, 500)
        BackendServer.failNext("/v1/worldmodel/common-front/world/detail")
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            nav = rememberNavController()
            NavHost(nav, "start") {
                composable("start") {}
                composable("share/world/{encryptedWorldId}") { worldShare(nav, it.arguments?.getString("encryptedWorldId").orEmpty()) }
                composable("explore/{mode}/{worldId}?title={title}&resolution={resolution}") {
                    Text("explore ${it.arguments?.getString("mode")} ${it.arguments?.getString("worldId")}")
                }
            }
        }
        nav.navigate("share/world/$world")

        waitFor("Service temporarily unavailable")
        click("Retry")
        // The title, then the cover image described by it.
        waitFor("Misty Harbor") {
            "Misty Harbor" in texts() && controller.get().semanticsRoot.subtree().any {
                it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Misty Harbor")
            }
        }
        click("Open world")
        waitFor("explore wander $world")
    }

    private fun texts() = controller.get().semanticsRoot.texts()

    private fun idle() {
        Thread.sleep(10)
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
    }

    private fun waitFor(text: String, shown: () -> Boolean = { text in texts() }) {
        val end = System.currentTimeMillis() + 15_000
        while (!shown()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $text; on screen: ${texts()}" }
            idle()
        }
    }

    /** Clicks the innermost clickable element that shows [label]. */
    private fun click(label: String) {
        val node = controller.get().semanticsRoot.subtree().last { it.config.contains(SemanticsActions.OnClick) && label in it.texts() }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
