package app.notify

import kotlinx.coroutines.flow.MutableSharedFlow

/** A message for the app shell to show as a toast. */
data class ToastMessage(val text: String, val isError: Boolean)

/** Not enough points to create or explore: [points] is the minimum needed. */
data class RateDeductionNotice(val points: Int)

/** The action needs a signed-in user. */
data object ReloginNotice

/** The app's notices, collected and shown by the app shell. */
object ToastNotifier {
    @JvmField
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    @JvmStatic
    fun show(message: String, isError: Boolean) {
        events.tryEmit(ToastMessage(message, isError))
    }
}

/** An action needs a signed-in user: the app shell asks for a sign-in. */
data object LoginRequired
