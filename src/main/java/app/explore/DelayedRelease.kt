/*
 * Waits the given delay, then finishes the experience only if the generation still equals seq.
 */
package app.explore

import kotlinx.coroutines.delay

internal class DelayedRelease(
    private val delayMillis: Long?,
    private val seq: Int,
    private val world: ExploreViewModel,
) {
    suspend operator fun invoke() {
        delay(delayMillis!!)
        if (seq != world.generation) return
        world.finishExperience()
    }
}
