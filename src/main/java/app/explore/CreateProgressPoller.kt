package app.explore

import com.zalterio.playground.data.model.CreateProgressResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Applies the first result even on failure, then polls until the world changes.
 */
internal class CreateProgressPoller(
    private val scope: CoroutineScope,
    private val controller: ExploreViewModel,
    private val worldId: Int,
    private val taskId: String,
) {
    suspend fun run() {
        val experienceApi = controller.environment.experienceApi

        // The first fetch runs right away; a failure is applied as null.
        val initial = runCatching { experienceApi.getCreateProgress(taskId) as CreateProgressResponse }.getOrNull()
        controller.applyCreateProgress(initial)

        // Then poll every 2.3s while this world is still the current one.
        while (scope.isActive && worldId == controller.generation) {
            delay(2_300)
            val progress = runCatching { experienceApi.getCreateProgress(taskId) as CreateProgressResponse }.getOrNull()
            // Unlike the first fetch, a failed poll is skipped, so the last applied progress stays
            // in place.
            if (progress != null) controller.applyCreateProgress(progress)
        }
    }
}
