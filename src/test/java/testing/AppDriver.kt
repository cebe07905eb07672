/*
 * Launches MainActivity under Robolectric and lets a test read and drive its Compose screen
 * through the unmerged semantics tree. The constructor builds the launch intent, starts collecting
 * toasts, then sets the activity up and idles, so callers begin on a laid-out screen. Each action
 * ends with idle(), and each lookup walks the current tree afresh, matching labels as whole
 * strings. close() ends collection and destroys the activity.
 */
package testing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.notify.ToastMessage
import app.notify.ToastNotifier
import com.zalterio.playground.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The app as it starts: MainActivity launched (with [uri] as a deep link's data, or opening [route] of the app's graph
 * with [args] as an explicit deep link, as NavDeepLinkBuilder makes them), read and driven through its semantics tree;
 * collects the app's toasts meanwhile.
 */
class AppDriver(uri: String? = null, route: String? = null, args: Map<String, String> = emptyMap()) {
    /**
     * Without uri the intent is ACTION_MAIN, which opens the start destination. The route extras
     * go onto whichever intent was built, so uri and route may be given together.
     */
    private val controller = Robolectric.buildActivity(
        MainActivity::class.java,
        (if (uri == null) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, Uri.parse(uri))).apply {
            if (route != null) {
                // A fresh task, so the back stack is built whole: the start destination, then the route
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // The NavHost's graph (id 0) and the route's destination, whose id is its route link's hash
                putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(0, "android-app://androidx.navigation/$route".hashCode()))
                // Each value goes into the Bundle as a String under its name. With no args the
                // Bundle is empty but still attached.
                putExtra(NavController.KEY_DEEP_LINK_EXTRAS, Bundle().apply { args.forEach { (k, v) -> putString(k, v) } })
            }
        },
    )
    /**
     * The collector adds to this on whatever thread emits, since its dispatcher is Unconfined,
     * while tests read it. The copy-on-write list lets a read or toString iterate while an add
     * happens.
     */
    val toasts = CopyOnWriteArrayList<ToastMessage>()
    private val collector = CoroutineScope(Dispatchers.Unconfined)
    val activity: MainActivity

    init {
        // Collection starts before setup(), so toasts emitted while the activity is created and
        // first composed still reach the list.
        collector.launch { ToastNotifier.events.filterIsInstance<ToastMessage>().collect { toasts.add(it) } }
        // setup() takes the activity through create, start, resume and visible before get() hands
        // it back.
        activity = controller.setup().get()
        idle()
    }

    /** The app's NavHostController: NavHost has it observe the activity's lifecycle, so it is found among the observers. */
    val nav: NavHostController
        get() {
            // observerMap is private to LifecycleRegistry and is read by reflection. Its entries
            // iterate as Map.Entry, keyed by the observer.
            val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(activity.lifecycle)
            for (entry in observers as Iterable<*>) {
                val observer = (entry as Map.Entry<*, *>).key!!
                // Only fields declared on the observer's own class are searched, not inherited
                // ones. The first NavHostController found is returned.
                for (field in observer.javaClass.declaredFields) {
                    field.isAccessible = true
                    (field.get(observer) as? NavHostController)?.let { return it }
                }
            }
            // Reached when no observer holds one, for example before the NavHost is composed.
            // error throws IllegalStateException.
            error("no NavHostController")
        }

    /** Answers the next image pick (an activity started for a result) with [file]. */
    fun pick(file: File) {
        val shadow = shadowOf(activity)
        // Takes the recorded start-for-result request. If the app started none, this is null and
        // reading its intent throws.
        val request = shadow.nextStartedActivityForResult
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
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
        // A real-time pause, so work on other threads can post back before the looper runs.
        Thread.sleep(10)
        // Advances the paused main looper's clock by 16 ms and runs everything due by then.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        activity.viewRoot.measureAndLayoutForTest()
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        // The limit is 15 s of wall-clock time. The condition is tested before the first idle, so
        // one that is already true returns at once.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; on screen: ${texts()}; toasts $toasts" }
            idle()
        }
    }

    /** Texts (field contents too) and content descriptions on screen. */
    fun texts(): List<String> = nodes(root()).flatMap(::labels)

    /** Clicks the innermost clickable element that shows [label] (within the smallest element that also shows [near]). */
    fun click(label: String, near: String? = null) {
        // nodes() lists parents before their children, so last() gives a matching node with no
        // match below it: the innermost one showing both strings. For example, with two cards each
        // showing "Delete" and only one showing "Trip A", near = "Trip A" narrows the search to
        // that card. When there is no match, last() throws NoSuchElementException.
        val within = if (near == null) root() else nodes(root()).last { n -> nodes(n).any { near in labels(it) } && nodes(n).any { label in labels(it) } }
        // The same rule applies inside that node: a clickable button holding the label wins over a
        // clickable row that wraps it.
        val node = nodes(within).last { n -> n.config.contains(SemanticsActions.OnClick) && nodes(n).any { label in labels(it) } }
        // The click runs the semantics action directly; press() is the path through touch events.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the field that shows [label] (its label or placeholder), or into the only field when [label] is null. */
    fun type(label: String?, text: String) {
        // With label null every settable field matches and the last in tree order is taken, which
        // is the only one when the screen has one.
        val field = nodes(root()).last { n -> n.config.contains(SemanticsActions.SetText) && (label == null || nodes(n).any { label in labels(it) }) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Presses the keyboard's action key (send) of the field that shows [label]. */
    fun send(label: String) {
        val field = nodes(root()).last { n -> n.config.contains(SemanticsActions.OnImeAction) && nodes(n).any { label in labels(it) } }
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
    }

    /** Presses the element that shows [label] as a finger would: down at its centre through the window, a short hold, up. */
    fun press(label: String) {
        val centre = find(label).last().boundsInWindow.center
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, centre.x, centre.y, 0).run {
            activity.dispatchTouchEvent(this)
            recycle()
        }
        touch(MotionEvent.ACTION_DOWN)
        // Each idle() moves the looper clock 16 ms, so the up event's time is 160 ms after the
        // down on Robolectric's clock.
        repeat(10) { idle() }
        touch(MotionEvent.ACTION_UP)
        idle()
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** The nodes of the screen whose own labels include [label]. */
    fun find(label: String) = nodes(root()).filter { label in labels(it) }

    /**
     * Every Text entry, the EditableText only when it is non-empty, and every content description.
     * A missing property adds nothing, so an empty field never contributes an empty string.
     */
    private fun labels(n: SemanticsNode) =
        n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } +
            listOfNotNull(n.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text?.ifEmpty { null }) +
            n.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty()

    /**
     * The unmerged tree keeps children separate from their clickable parents, which is why click,
     * type and send search subtrees for the label.
     */
    private fun root() = activity.semanticsRoot

    private fun nodes(node: SemanticsNode) = node.subtree()
}
