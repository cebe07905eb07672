/*
 * Cancels a travel on the server and, when release is set, hands back the reserved world for the
 * current mode. Each request runs in its own runCatching, so a failed cancel still lets the
 * release run and no error escapes the coroutine.
 */
package app.explore

import app.api.RequestOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal class CancelTravel(
    private val travelId: String,
    private val release: Boolean,
    private val world: ExploreViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val environment = world.environment
        // A blank travel id skips the cancel request but not the release.
        if (travelId.isNotBlank()) {
            runCatching {
                val api = environment.experienceApi
                val fields = LinkedHashMap<String, JsonElement>()
                fields["encryptedTravelId"] = JsonPrimitive(travelId)
                val body = JsonObject(fields)
                // The cancel sends the session user id as a header; the release call below sends
                // no extra headers.
                val headers = mapOf("X-User-Id" to api.session.getUserId())
                api.client.postUnit(
                    "/v1/worldmodel/experience/travel/cancel",
                    body,
                    RequestOptions(headers = headers),
                )
            }
        }
        if (!release) return
        // Hands the reserved world back for the current mode.
        runCatching {
            val api = environment.experienceApi
            val fields = LinkedHashMap<String, JsonElement>()
            fields["mode"] = JsonPrimitive(world.mode.apiName)
            api.client.postUnit(
                "/v1/worldmodel/experience/world/create/release",
                JsonObject(fields),
            )
        }
    }
}
