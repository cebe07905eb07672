package testing

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.notify.ToastMessage
import app.notify.ToastNotifier
import com.zalterio.playground.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/** The app as it starts: MainActivity launched (with [uri] as a deep link's data), read and driven through its semantics tree; collects the app's toasts meanwhile. */
class AppDriver(uri: String? = null) {
    private val controller = Robolectric.buildActivity(
        MainActivity::class.java,
        if (uri == null) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, Uri.parse(uri)),
    )
    val toasts = CopyOnWriteArrayList<ToastMessage>()
    private val collector = CoroutineScope(Dispatchers.Unconfined)
    val activity: MainActivity

    init {
        collector.launch { ToastNotifier.events.filterIsInstance<ToastMessage>().collect { toasts.add(it) } }
        activity = controller.setup().get()
        idle()
    }

    fun close() {
        collector.cancel()
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** Runs what is due on the main looper, then lays the screen out (Robolectric draws nothing, where Compose would). */
    @OptIn(ExperimentalComposeUiApi::class)
    fun idle() {
        Thread.sleep(10)
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        activity.viewRoot.measureAndLayoutForTest()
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

    /** Types [text] into the field that shows [label] (its label or placeholder), or into the only field when [label] is null. */
    fun type(label: String?, text: String) {
        val field = nodes(root()).last { n -> n.config.contains(SemanticsActions.SetText) && (label == null || nodes(n).any { label in labels(it) }) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** The nodes of the screen whose own labels include [label]. */
    fun find(label: String) = nodes(root()).filter { label in labels(it) }

    private fun labels(n: SemanticsNode) =
        n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } +
            n.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty()

    private fun root() = activity.semanticsRoot

    private fun nodes(node: SemanticsNode) = node.subtree()
}
