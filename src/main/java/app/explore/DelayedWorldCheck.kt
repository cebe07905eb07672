/*
 * After a fixed 1.2-second wait, finishes the experience unless the generation has moved on.
 */
package app.explore

import kotlinx.coroutines.delay

internal class DelayedWorldCheck(
    private val seq: Int,
    private val world: ExploreViewModel,
) {
    suspend operator fun invoke() {
        delay(1200L)
        if (seq != world.generation) return
        world.finishExperience()
    }
}
