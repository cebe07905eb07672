package app.memories.detail

private class PostPairRequest(
    private val viewModel: ProfileViewModel,
    private val firstId: String,
    private val secondId: String,
) {
    /** Collects the view model's shared event stream, which never completes. */
    suspend operator fun invoke(): Nothing {
        // Suspends until the calling scope is cancelled, because this stream never completes.
        viewModel.eventHub.events.collect(PairEventCollector(2, firstId, secondId))
    }
}
