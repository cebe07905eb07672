/*
 * Collects the app's notice flow and reacts per type: text notices become toasts, long for errors
 * and for the insufficient-points notice, while sign-in notices set the Boolean state that shows
 * the login dialog.
 */
package app.common

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.notify.LoginRequired
import app.notify.RateDeductionNotice
import app.notify.ReloginNotice
import app.notify.ToastMessage
import com.zalterio.playground.R
import kotlinx.coroutines.flow.FlowCollector

/** Shows the app's notices: messages as toasts; a needed sign-in raises the login dialog, whose flag is [holder]. */
class MessageCollector(private val kind: Int, private val context: Context, private val holder: State<*>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (value) {
            is ToastMessage -> toast(value.text, value.isError)
            is RateDeductionNotice -> toast(context.getString(R.string.points_insufficient, value.points), true)
            // Both notices are matched by equality with their singletons; any other value type
            // falls through the when and is ignored.
            LoginRequired, ReloginNotice -> @Suppress("UNCHECKED_CAST") (holder as MutableState<Boolean>).value = true
        }
    }

    /**
     * isError picks LENGTH_LONG, so error toasts stay up longer.
     */
    private fun toast(text: String, long: Boolean) =
        Toast.makeText(context, text, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}
