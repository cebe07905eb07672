package app.memories.detail

import app.worldlist.NavigationCollector
import kotlinx.coroutines.flow.SharedFlow

class PostPairRequest(
    private val viewModel: ProfileViewModel,
    private val firstId: String,
    private val secondId: String,
) {
    /** Collects the view model's shared event stream, which never completes. */
    suspend operator fun invoke(): Nothing {
        // Suspends until the calling scope is cancelled, because this stream never completes.
        (viewModel.events as SharedFlow<*>).collect(NavigationCollector(2, firstId, secondId))
    }
}
