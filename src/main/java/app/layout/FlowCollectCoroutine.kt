package app.layout

import L.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// Runs the block, then cancels the enclosing scope.
suspend fun flowCollectCoroutine(block: suspend (value: Any?) -> Unit, value: Any?, scope: CoroutineScope) {
    block(value)
    // This is reached only if block returns normally, so a throw skips the cancel.
    scope.cancel(a_2())
}
