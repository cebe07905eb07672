/*
 * Turns each app event into one info-level log line under the Analytics tag, stamped with whatever
 * userId holds at that moment.
 */
package app.analytics

import android.util.Log

/** App events, written to the log with the signed-in user's id. */
object Analytics {
    var userId: String = ""

    fun track(
        event: String,
        category: String,
        status: String,
        durationMs: Long? = null,
        error: Throwable? = null,
        props: Map<String, String> = emptyMap(),
    ) {
        // A null duration or error prints as the text null, and props in Map's {key=value} form.
        Log.i("Analytics", "$category/$event $status user=$userId duration=$durationMs props=$props error=${error?.message}")
    }
}
