/*
 * Submits a world-creation request. It runs the credit check, posts a pre-check to the server,
 * builds the launch payload and hands it to the callback. Success and failure are both tracked in
 * analytics, and failures are shown as a toast. The submitting flag is cleared on every exit,
 * including the early return.
 */
package app.world

import app.analytics.Analytics
import app.api.ResponseParser
import app.auth.AuthState
import app.notify.ToastNotifier
import com.zalterio.playground.R
import com.zalterio.playground.data.model.PreCheckCreateWorldRequest

class CreateWorldCoroutine(private val viewModel: CreateWorldViewModel, private val state: CreateUiState, private val authState: AuthState, private val callback: (CreateLaunchPayload) -> Unit) {
    private fun resetState(state: CreateUiState): CreateUiState = state.copy(submitting = false)

    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val user = authState.user
        val mode = this.state.mode
        val dependencies = viewModel.dependencies
        try {
            // A false result ends submission without a message, but the finally block still resets
            // submitting.
            if (!viewModel.checkCreditThreshold(this.state)) return
            val experienceApi = dependencies.experienceApi
            val preCheckRequest = viewModel.preCheckCreateWorld(this.state, user?.userId)
            val body = ResponseParser.json.encodeToJsonElement(PreCheckCreateWorldRequest.serializer(), preCheckRequest)
            // Any error from this call skips building the payload and goes straight to the catch
            // block.
            experienceApi.client.postUnit("/v1/worldmodel/experience/world/create/pre-check", body)
            val request = viewModel.createExperienceRequest(this.state, user?.userId)
            val image = this.state.keyframeImage
            // The prompt text is cut to 40 characters. The image URL prefers the uploaded image
            // over the prefilled one and is null if neither exists.
            val payload = CreateLaunchPayload(request, mode, viewModel.buildPromptText(this.state).take(40), (image.uploaded ?: image.prefilled)?.mediaUrl)
            Analytics.track("world_create_submit", "create", "success", props = mapOf("mode" to mode.apiName))
            callback(payload)
        } catch (error: Exception) {
            Analytics.track("world_create_submit", "create", "fail", error = error)
            ToastNotifier.show(error.message ?: dependencies.context.getString(R.string.world_create_failed), true)
        } finally {
            // This reads the current state, not the captured one, so changes made while submitting
            // are kept.
            viewModel.state.value = resetState(viewModel.state.value)
        }
    }
}
