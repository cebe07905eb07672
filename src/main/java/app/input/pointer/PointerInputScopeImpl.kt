/*
 * Suspends a pointer input handler between event passes and finishes it as a Continuation.
 * awaitPass records the requested pass and parks its continuation in pendingContinuation, which
 * the timer launched by withTimeout can fail with PointerInputTimeoutResult. resumeWith removes
 * this scope from the node's pointerScopes under that set's lock, then resumes the outer
 * continuation.
 */
package app.input.pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import app.compose.focus.TouchTargetConfig
import app.compose.node.requireLayoutNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** Scope handed to a pointer input handler; resumes [continuation] when the handler finishes. */
internal class PointerInputScopeImpl(
    private val layoutNode: SuspendingPointerInputNode,
    private val continuation: CancellableContinuation<Any?>
) : Density by layoutNode, Continuation<Any?> {
    /**
     * Starts at Main and is overwritten by each awaitPass call.
     */
    var pass: PointerEventPass = PointerEventPass.Main
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    /**
     * Holds only the latest waiter; a second awaitPass replaces the first.
     */
    var pendingContinuation: CancellableContinuation<Any?>? = null

    val viewConfiguration: TouchTargetConfig
        get() = layoutNode.requireLayoutNode().viewConfiguration

    suspend fun awaitPass(passName: PointerEventPass): Any? =
        suspendCancellableCoroutine {
            this.pass = passName
            pendingContinuation = it
        }

    /** Half of the amount by which the minimum touch target exceeds the node's bounds, per axis. */
    fun getCenterOffset(): Size {
        val minimumSize = with(layoutNode) {
            requireLayoutNode().viewConfiguration.minTouchTargetSize.toSize()
        }
        val size = layoutNode.size
        // Example: minimum 48x48 on a 40x60 node gives (4, 0), since the negative height excess
        // clamps to 0.
        return Size(
            maxOf(0f, minimumSize.width - size.width) / 2f,
            maxOf(0f, minimumSize.height - size.height) / 2f
        )
    }

    suspend fun <T> withTimeout(timeoutMillis: Long, block: suspend PointerInputScopeImpl.() -> T): T {
        if (timeoutMillis <= 0L) {
            pendingContinuation?.resumeWith(
                Result.failure(PointerInputTimeoutResult(timeoutMillis))
            )
        }
        // The timer runs in the node's coroutine scope, apart from block, and only fails whatever
        // continuation is pending when it fires.
        val job = layoutNode.coroutineScope.launch {
            // Waits up to 1ms before the deadline, then the final millisecond.
            delay(timeoutMillis - 1)
            delay(1)
            pendingContinuation?.resumeWith(
                Result.failure(PointerInputTimeoutResult(timeoutMillis))
            )
        }
        try {
            return block()
        } finally {
            // Cancels the timer on normal return or exception, so a block that finished in time is
            // not failed later.
            job.cancel(TimeoutCancellation)
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        // The scope is unlisted before the outer continuation resumes.
        synchronized(layoutNode.pointerScopes) { layoutNode.pointerScopes.remove(this) }
        continuation.resumeWith(result)
    }
}
