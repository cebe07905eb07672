/*
 * Counts a session's remaining seconds down once a second while it is not paused. It stops when
 * the scope is cancelled or the view model's generation no longer matches sessionId, and calls
 * finishExperience when the count reaches zero.
 */
package app.explore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class CountdownStopWatcher(
    private val sessionId: Int,
    private val repository: ExploreViewModel,
    private val countdown: Int
) {
    suspend fun watch(scope: CoroutineScope) {
        while (true) {
            if (!scope.isActive || sessionId != repository.generation) return
            delay(1000L)
            if (!repository.state.value.isPaused) {
                // A null count starts from countdown, so 60 becomes 59; coerceAtLeast keeps the
                // count from going below zero.
                val next = ((repository.state.value.remainingSeconds ?: countdown) - 1).coerceAtLeast(0)
                repository.state.value = repository.state.value.copy(remainingSeconds = next)
                if (next <= 0) {
                    repository.finishExperience()
                    return
                }
            }
        }
    }
}
