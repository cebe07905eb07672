/*
 * Posts one batch of control events for a travel, tagged with its sequence number, and only logs
 * the outcome. A response marked as dropped, or a failed request, writes a warning; nothing is
 * retried or rethrown.
 */
package app.explore

import android.util.Log
import app.api.ResponseParser
import com.zalterio.playground.data.model.ControlEvent
import com.zalterio.playground.data.model.ControlRequest
import com.zalterio.playground.data.model.TravelControlResponse
import kotlinx.coroutines.CoroutineScope

internal class TravelControlSender(
    private val controller: WanderController,
    private val travelId: String,
    private val seq: Long,
    private val controls: List<ControlEvent>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            val api = controller.world
            // Encodes the request with the shared parser's Json instance before posting.
            val body = ResponseParser.json.encodeToJsonElement(
                ControlRequest.serializer(),
                ControlRequest(travelId, seq, controls),
            )
            api.client.post(
                "/v1/worldmodel/experience/travel/control",
                body,
                TravelControlResponse.serializer(),
            )
        }.onSuccess { response ->
            if (response.isDrop) {
                // Logs seq and batch size so that dropped batches can be matched to what was sent.
                Log.w("WanderControl", "HTTP control dropped seq=$seq size=${controls.size}")
            }
        }.onFailure { error ->
            Log.w("WanderControl", "HTTP control failed seq=$seq: ${error.message}")
        }
    }
}
