package app.navigation

import android.content.Context
import androidx.compose.runtime.State
import app.common.MessageCollector
import app.notify.ToastNotifier
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Collects the notifier's message flow; this call does not return.
suspend fun playerInitCoroutine(context: Context, holder: State<*>, scope: CoroutineScope) {
    val helper = ToastNotifier.events
    // The same collector instance handles every message emitted for this context and holder.
    val op = MessageCollector(4, context, holder)
    helper.collect(op)
}

/** The effect NavScreenContent starts: [playerInitCoroutine] in the effect's scope. */
class PlayerInitCoroutine(private val context: Context, private val holder: State<*>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = playerInitCoroutine(context, holder, scope)
}
