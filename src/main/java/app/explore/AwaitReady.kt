package app.explore

import app.api.ApiException
import com.zalterio.playground.R
import kotlinx.coroutines.CoroutineScope

internal class AwaitReady(
    private val world: ExploreViewModel,
    private val seq: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Waits up to 180 s for the create result; the timeout error is shown only if seq is still
        // current.
        if (!world.awaitCreateResult(seq, 180_000L)) {
            if (seq != world.generation) return
            val message =
                world.environment.context.getString(
                    R.string.error_travel_timeout,
                )
            world.setError(ApiException(message, null, null), FailureStep.CREATE)
            return
        }
        // Rechecked after the wait, since a newer session may have started meanwhile.
        if (seq != world.generation) return
        // If queue entry fails, travel never starts.
        if (!world.pollQueueEnter(seq)) return
        world.enterTravel(seq)
    }
}
