package app.notify

import kotlinx.coroutines.flow.MutableSharedFlow

/** Messages for the app shell to show: toasts, and the notices that open a dialog. */
object ToastNotifier {
    @JvmField
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    @JvmStatic
    fun show(message: String, isError: Boolean) {
        events.tryEmit(ToastMessage(message, isError))
    }
}

data class ToastMessage(val message: String, val isError: Boolean)

/** An action needs a signed-in user. */
object LoginRequired

/** The balance is below the minimum points an action needs. */
data class RateDeductionNotice(val points: Int)
