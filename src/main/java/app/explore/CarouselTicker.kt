/*
 * Runs while the CoroutineScope stays active, but only if autoPlayEnabled.value is true, waiting
 * StoryDotsKt.animDurationMs between each call to pageState.k.
 */
package app.explore

import O.b0_2
import O.f0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class CarouselTicker(
    private val autoPlayEnabled: b0_2,
    private val pageState: f0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (!(autoPlayEnabled.value as Boolean)) return
        while (scope.isActive) {
            delay(StoryDotsKt.animDurationMs)
            // The index wraps modulo 4, so a j() value of 3 passes 0 to k and the sequence repeats
            // 0 to 3.
            pageState.k((pageState.j() + 1) % 4)
        }
    }
}
