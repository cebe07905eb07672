/*
 * Waits two seconds, then acts on pagerState.j() compared with the last item index. At or past the
 * end it sets loadingState true. Otherwise it sets loadingState false and passes the next index to
 * k, so one run calls k at most once.
 */
package app.explore

import androidx.compose.runtime.MutableState
import O.f0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PagerAutoScrollLoop(
    private val items: List<Any>,
    private val loadingState: MutableState<Any?>,
    private val pagerState: f0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (items.isEmpty()) return
        // A single item sets loadingState true after the delay and never calls k.
        if (items.size <= 1) {
            delay(2_000)
            loadingState.value = true
            return
        }
        if (pagerState.j() >= items.lastIndex) {
            delay(2_000)
            // j() is read again after the delay because its value may have changed meanwhile.
            if (pagerState.j() >= items.lastIndex) {
                loadingState.value = true
            }
        } else {
            delay(2_000)
            if (pagerState.j() < items.lastIndex) {
                loadingState.value = false
                val current = pagerState.j()
                val size = items.size
                // Next page, clamped to the last one
                val next = if (size <= 1) 0 else minOf(current + 1, size - 1)
                if (next != pagerState.j()) {
                    pagerState.k(next)
                }
            }
        }
    }
}
