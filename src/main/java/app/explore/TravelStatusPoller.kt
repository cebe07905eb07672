package app.explore

import com.zalterio.playground.data.model.TravelStatusResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class TravelStatusPoller(
    private val scope: CoroutineScope,
    private val worldId: Int,
    private val controller: ExploreViewModel,
) {
    // Polls the travel status every 500ms while this world is current.
    // After 5 consecutive failures, reports the error and stops.
    suspend fun run() {
        var consecutiveFailures = 0
        while (scope.isActive) {
            if (worldId != controller.generation) return
            try {
                val response = controller.environment.experienceApi.getTravelStatus(controller.state.value.encryptedTravelId) as TravelStatusResponse
                // Any success resets the count, so only 5 failures in a row end polling, about
                // 2.5s apart from the first.
                consecutiveFailures = 0
                // Stops once checkAutoFinish reports true.
                if (controller.handleTravelStatus(worldId, response)) return
            } catch (error: Exception) {
                consecutiveFailures++
                if (consecutiveFailures >= 5) {
                    controller.setError(error, FailureStep.POLL)
                    return
                }
            }
            delay(500)
        }
    }
}
