/*
 * Calls the controller's pending dispatch about every 41 ms, roughly 24 times a second, until the
 * scope is cancelled.
 */
package app.explore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class TickLoop(private val controller: WanderController) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            WanderController.dispatchPending(controller)
            delay(41L)
        }
    }
}
