/*
 * Raises the shared state's progress value on a timer until the world is playing with a ready
 * player, or until a newer generation replaces it. Each tick reads one state snapshot and records
 * story anchors during CREATING. It then picks a target from the step and content mode, and writes
 * a copied state only when that target differs. Every branch returns at least the current
 * progress, so this loop never lowers it.
 */
package app.explore

import content.ContentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.min

internal class ProgressEstimatorLoop(
    private val worldId: Int,
    private val controller: ExploreViewModel,
) {
    // Advances the loading progress locally until the world is playing.
    // While CREATING the ceiling is 89, and story mode eases toward anchors
    // set when the story text and the first frame arrive; other steps follow
    // precomputed timing checkpoints up to 99.
    suspend fun run(scope: CoroutineScope) {
        // Each anchor is set at most once per run and keeps the elapsed time and progress at which
        // its event was first seen.
        var startAnchor: StoryProgressAnchor? = null
        var endAnchor: StoryProgressAnchor? = null
        // Elapsed time is measured from when this loop started, not from when the world was
        // created.
        val estimatorStartedAt = System.currentTimeMillis()
        while (scope.isActive) {
            // A changed generation means another world took over, so this loop ends.
            if (worldId != controller.generation) return
            val stepSnapshot = controller.state.value
            if (stepSnapshot.step == ExploreStep.PLAYING && stepSnapshot.playerReady) return

            val now = System.currentTimeMillis()
            val elapsedMs = now - estimatorStartedAt
            // A first frame alone also counts as story text, so if it arrives before any summary,
            // both anchors are set on the same tick.
            val hasStoryText = !stepSnapshot.storySummary.isNullOrBlank() || !stepSnapshot.firstFrame.isNullOrBlank()
            val hasFirstFrame = !stepSnapshot.firstFrame.isNullOrBlank()

            // The start anchor begins one above current progress, capped at 99; for example,
            // progress 30 gives 31.
            if (stepSnapshot.step == ExploreStep.CREATING && hasStoryText && startAnchor == null) {
                startAnchor = StoryProgressAnchor(
                    elapsedMs,
                    min(stepSnapshot.progress + 1, 99),
                )
            }

            if (stepSnapshot.step == ExploreStep.CREATING && hasFirstFrame && endAnchor == null) {
                endAnchor = StoryProgressAnchor(
                    elapsedMs,
                    min(
                        maxOf(stepSnapshot.progress + 1, startAnchor?.startProgress ?: 0),
                        99,
                    ),
                )
            }

            // Progress at or above the ceiling is held as it is, so estimation during CREATING
            // stops at 89.
            val ceiling = if (stepSnapshot.step == ExploreStep.CREATING) 89 else 99

            val targetProgress = when {
                // Other steps give null, so nothing is written but the loop keeps ticking.
                stepSnapshot.step != ExploreStep.CREATING &&
                    stepSnapshot.step != ExploreStep.ENTERING &&
                    stepSnapshot.step != ExploreStep.POLLING -> null
                else -> {
                    if (stepSnapshot.progress >= ceiling) {
                        stepSnapshot.progress
                    } else if (stepSnapshot.step == ExploreStep.CREATING &&
                        stepSnapshot.mode == ContentType.STORY
                    ) {
                        // An anchor is used only while its condition still holds in this snapshot;
                        // it stays set even while ignored.
                        val activeStartAnchor = startAnchor?.takeIf { hasStoryText }
                        val activeEndAnchor = endAnchor?.takeIf { hasFirstFrame }
                        val startElapsedMs =
                            activeStartAnchor?.let { maxOf(0L, elapsedMs - it.startedAtElapsedMs) } ?: 0L
                        val endElapsedMs =
                            activeEndAnchor?.let { maxOf(0L, elapsedMs - it.startedAtElapsedMs) } ?: 0L
                        // The base estimate runs from 0 up to 49 over a 50_000 ms span of total
                        // elapsed time; the anchor curves below can only raise it through maxOf.
                        var cappedProgress = EarlyWeightKt.findCappedStep(
                            0,
                            49,
                            elapsedMs,
                            50_000,
                        )
                        if (activeStartAnchor != null) {
                            cappedProgress = maxOf(
                                cappedProgress,
                                EarlyWeightKt.findCappedStep(
                                    activeStartAnchor.startProgress,
                                    69,
                                    startElapsedMs,
                                    15_000,
                                ),
                            )
                        }
                        // The end curve's span is 120_000 ms minus the time elapsed before the
                        // anchor, never below 1 ms; an anchor set at 30_000 ms gives a 90_000 ms
                        // span, and one set after 120_000 ms gives 1 ms.
                        if (activeEndAnchor != null) {
                            cappedProgress = maxOf(
                                cappedProgress,
                                EarlyWeightKt.findCappedStep(
                                    activeEndAnchor.startProgress,
                                    89,
                                    endElapsedMs,
                                    maxOf(1L, 120_000 - maxOf(0L, elapsedMs - endElapsedMs)),
                                ),
                            )
                        }
                        // Clamped to 89 and never below the current progress.
                        maxOf(stepSnapshot.progress, min(89, cappedProgress))
                    } else if (stepSnapshot.step == ExploreStep.CREATING &&
                        stepSnapshot.mode == ContentType.WANDER
                    ) {
                        // Advances one step per tick once the checkpoint for the next value has
                        // passed; progress 10 with checkpoints[11] = 5_000 and elapsed 6_000 gives
                        // 11, while an index past the array holds progress.
                        val checkpoints = EarlyWeightKt.lateCurve.value as LongArray
                        val nextProgress = stepSnapshot.progress + 1
                        if (nextProgress < 0 ||
                            nextProgress >= checkpoints.size ||
                            checkpoints[nextProgress] > elapsedMs
                        ) {
                            stepSnapshot.progress
                        } else {
                            nextProgress
                        }
                    } else if (stepSnapshot.step != ExploreStep.CREATING) {
                        // The schedule is rebuilt each tick from the current progress, which is
                        // below 99 here, so the next index is 1; progress 40 advances once
                        // ceilingTimes[1] is at or below the elapsed time.
                        val startProgress = min(stepSnapshot.progress, 99)
                        val ceilingTimes = EarlyWeightKt.buildSchedule(
                            99,
                            7_000,
                            startProgress,
                            b4.e_2 { _, _ -> 1.0 },
                        )
                        val nextStepIndex = stepSnapshot.progress - startProgress + 1
                        if (nextStepIndex >= 0 &&
                            nextStepIndex < ceilingTimes.size &&
                            ceilingTimes[nextStepIndex] <= elapsedMs
                        ) {
                            stepSnapshot.progress + 1
                        } else {
                            stepSnapshot.progress
                        }
                    } else {
                        // Same one-step rule as the wander branch, checked against the early
                        // checkpoint curve.
                        val checkpoints = EarlyWeightKt.earlyCurve.value as LongArray
                        val nextProgress = stepSnapshot.progress + 1
                        if (nextProgress < 0 ||
                            nextProgress >= checkpoints.size ||
                            checkpoints[nextProgress] > elapsedMs
                        ) {
                            stepSnapshot.progress
                        } else {
                            nextProgress
                        }
                    }
                }
            }

            // A null target skips the write, and an unchanged value leaves the state untouched.
            run would@{
                val p = targetProgress ?: return@would
                if (p != stepSnapshot.progress) controller.state.value = stepSnapshot.copy(progress = p)
            }

            // Ticks every 25 ms while ENTERING or POLLING and every 40 ms otherwise.
            delay(if (stepSnapshot.step == ExploreStep.ENTERING || stepSnapshot.step == ExploreStep.POLLING) 25 else 40)
        }
    }
}
