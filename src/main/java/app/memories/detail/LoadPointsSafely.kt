/*
 * Fetches points info from the points repository and returns null instead of throwing when the
 * query fails.
 */
package app.memories.detail

import com.zalterio.playground.data.model.PointsInfo
import kotlinx.coroutines.CoroutineScope

class LoadPointsSafely(
    private val scope: CoroutineScope,
    private val viewModel: ProfileViewModel
) {

    suspend fun run(): PointsInfo? {
        return runCatching {
            viewModel.repository.pointsRepository.queryPointsInfo()
        }.getOrNull()
    }

}
