package travel.end

import testing.semanticsRoot
import testing.subtree
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.notify.ToastMessage
import app.notify.ToastNotifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/** A screen in an activity, read and driven through its semantics tree; collects the app's toasts meanwhile. */
class ScreenDriver(content: @Composable () -> Unit) {
    val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val toasts = CopyOnWriteArrayList<ToastMessage>()
    private val collector = CoroutineScope(Dispatchers.Unconfined)

    init {
        collector.launch { ToastNotifier.events.filterIsInstance<ToastMessage>().collect { toasts.add(it) } }
        activity.setContent(content = content)
        idle()
    }

    fun close() = collector.cancel()

    fun idle() {
        Thread.sleep(10)
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; on screen: ${texts()}; toasts $toasts" }
            idle()
        }
    }

    /** Texts and content descriptions on screen. */
    fun texts(): List<String> = nodes(root()).flatMap(::labels)

    /** Clicks the innermost clickable element that shows [label]. */
    fun click(label: String) {
        val node = nodes(root()).last { n -> n.config.contains(SemanticsActions.OnClick) && nodes(n).any { label in labels(it) } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun labels(n: SemanticsNode) =
        n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } +
            n.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty()

    private fun root() = activity.semanticsRoot

    private fun nodes(node: SemanticsNode) = node.subtree()

    companion object {
        /** A route's content as NavRouteContent calls it: the end screen, or the player with [player]. */
        @Suppress("UNCHECKED_CAST")
        fun route(nav: NavController, player: Boolean) =
            EndPlayerRoutes(nav, player) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    }
}
