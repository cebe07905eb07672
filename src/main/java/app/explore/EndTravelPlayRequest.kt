/*
 * Posts the encrypted travel id to the travel play end endpoint through the view model's
 * experience API client; runCatching catches any exception from building or sending the request,
 * so invoke does not throw it.
 */
package app.explore

import com.zalterio.playground.data.model.TravelPlayEndResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class EndTravelPlayRequest(
    private val repository: ExploreViewModel,
    private val travelId: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val api = repository.environment.experienceApi
            val body = buildJsonObject { put("encryptedTravelId", travelId) }
            api.client.post("/v1/worldmodel/experience/travel/play/end", body, TravelPlayEndResult.serializer())
        }.onSuccess { result ->
            result.totalDeductedPoints
        }
    }
}
