/*
 * Decides whether a world may be created, in two network steps that run in order: the pre-check
 * request, then the points threshold lookup. Each refusal is shown to the user through
 * ToastNotifier before false is returned.
 */
package app.explore

import app.api.AuthApiClient
import app.api.ResponseParseException
import app.api.ResponseParser
import app.notify.RateDeductionNotice
import app.notify.ToastNotifier
import com.zalterio.playground.R
import content.ContentType
import environment.AppEnvironment
import com.zalterio.playground.data.model.CheckThresholdResult
import com.zalterio.playground.data.model.PreCheckCreateWorldRequest

internal object WorldPreChecker {
    // Calls POST /v1/worldmodel/experience/world/create/pre-check, then the
    // points threshold check. A failed pre-check shows its error and returns
    // false; an insufficient threshold shows the rate-deduction notice and
    // returns false. A failed threshold call counts as sufficient.
    suspend fun preCheckCreateWorld(
        environment: AppEnvironment,
        mode: ContentType,
        resolution: String?,
    ): Boolean {
        // Null when the auth state has no user; it is still sent in the request.
        val userId = environment.authRepository.state.value.user?.userId
        try {
            // The body is built with the shared JSON instance, and every field except the mode
            // name, user id and last value is null.
            val requestBody = ResponseParser.json.encodeToJsonElement(
                PreCheckCreateWorldRequest.serializer(),
                PreCheckCreateWorldRequest(mode.apiName, userId, null, null, null, null, null, null, null, 0x3F8),
            )
            environment.experienceApi.client.postUnit(
                path = "/v1/worldmodel/experience/world/create/pre-check",
                body = requestBody,
            )
        } catch (e: Exception) {
            // Parse failures show a generic unavailable message; other errors show their own
            // message, falling back to a load-failed string when it is null.
            val message = if (e is ResponseParseException) {
                environment.context.getString(R.string.error_business_unavailable)
            } else {
                e.message ?: environment.context.getString(R.string.student_load_failed)
            }
            ToastNotifier.show(message, isError = true)
            return false
        }

        // STORY always asks for 720p; WANDER uses the given resolution unless it is null or blank.
        val resolutionParam = when (mode) {
            ContentType.STORY -> "720p"
            ContentType.WANDER -> resolution?.takeIf { it.isNotBlank() } ?: "720p"
        }

        val threshold = runCatching {
            environment.experienceApi.checkThreshold(mode, resolutionParam) as CheckThresholdResult
        }.getOrNull() ?: return true

        if (!threshold.sufficient) {
            // A missing threshold config reports a minimum of 0 in the notice.
            val minimum = threshold.thresholdConfig?.minimumPoints ?: 0
            ToastNotifier.events.tryEmit(RateDeductionNotice(minimum))
            return false
        }
        return true
    }
}
