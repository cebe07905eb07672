/*
 * Declares the notices the app shell shows, and one shared flow that carries all of them. show
 * wraps a message in a ToastMessage and emits it without suspending. The same flow is also exposed
 * under two adapter types for other callers.
 */
package app.notify

import events.LogSink
import kotlinx.coroutines.flow.MutableSharedFlow

/** A message for the app shell to show as a toast. */
data class ToastMessage(val text: String, val isError: Boolean)

/** Not enough points to create or explore: [points] is the minimum needed. */
data class RateDeductionNotice(val points: Int)

/** The action needs a signed-in user. */
data object ReloginNotice

/** The app's notices, collected and shown by the app shell. */
object ToastNotifier {
    /**
     * Has no replay, so a notice emitted while no one collects is lost. The 16 extra slots let
     * tryEmit succeed while fewer than 16 notices wait for a slow collector; past that, it returns
     * false.
     */
    @JvmField
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    /** The same flow, typed as the adapter the Java callers name. */
    @JvmField
    val logSink = q4.z_2(events)

    /** The same flow, typed as the adapter UiActionHandler names. */
    @JvmField
    val log = LogSink(events)

    @JvmStatic
    fun show(message: String, isError: Boolean) {
        // tryEmit never suspends, so Java and non-coroutine code can call show. Its Boolean result
        // is ignored, so a rejected notice is dropped silently.
        events.tryEmit(ToastMessage(message, isError))
    }
}

/** An action needs a signed-in user: the app shell asks for a sign-in. */
data object LoginRequired
