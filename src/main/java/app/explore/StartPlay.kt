/*
 * Starts billing for a travel session, then keeps the shown point balance current. It posts play
 * start, stores the returned balance and runs the credit guard, then loads the deduct rate items.
 * After 32 seconds it polls points every 10 seconds while the scope is active and seq is still the
 * world generation. Every balance update is followed by applyCreditGuard(seq).
 */
package app.explore

import app.analytics.Analytics
import com.zalterio.playground.data.model.DeductRateConfigResult
import com.zalterio.playground.data.model.TravelPlayStartResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal class StartPlay(
    private val seq: Int,
    private val world: ExploreViewModel,
    private val travelId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val api = world.environment.experienceApi
            val fields = LinkedHashMap<String, JsonElement>()
            fields["encryptedTravelId"] = JsonPrimitive(travelId)
            fields["appId"] = JsonPrimitive("YOUR_APP_ID")
            val result = api.client.post(
                "/v1/worldmodel/experience/travel/play/start",
                JsonObject(fields),
                TravelPlayStartResult.serializer(),
            )
            world.state.value = world.state.value.copy(availablePoints = result.availableBalance)
            world.applyCreditGuard(seq)
            Analytics.track("travel_play_start", "billing", "success")
        } catch (e: Exception) {
            Analytics.track("travel_play_start", "billing", "fail", error = e)
        }
        runCatching {
            world.environment.experienceApi.client.get(
                "/v1/worldmodel/experience/points/deduct-rate-config",
                DeductRateConfigResult.serializer(),
            )
        }.onSuccess { world.rateItems = it.rateConfigs.filterIsInstance<com.zalterio.playground.data.model.DeductRateConfigItem>() }
        // Runs the guard once more after the rate load, whether or not the start or the rate fetch
        // succeeded.
        world.applyCreditGuard(seq)
        delay(32_000L)
        // Keeps the balance fresh while this play session is still the current one.
        while (scope.isActive && seq == world.generation) {
            // A failed query leaves the balance unchanged, and the loop waits another 10 seconds.
            runCatching { world.environment.pointsRepository.queryPointsInfo() }
                .onSuccess {
                    world.state.value = world.state.value.copy(availablePoints = it.availableCount)
                    world.applyCreditGuard(seq)
                }
            delay(10_000L)
        }
    }
}
