package app.explore

class ReconnectWatchdog(
    private val repository: WorldCreateRepository,
    private val sessionId: Int
) {
    suspend fun run() {
        if (!repository.pollQueueEnter(sessionId)) return
        val state = repository.state
        state.value = state.value.copy(
            step = ExploreStep.CREATING
        )
        // Waits up to 15000 ms for the create result, then falls back to retryCreate before
        // traveling.
        if (repository.awaitCreateResult(sessionId, 15000L)) {
            repository.travelWorld(sessionId)
            return
        }
        if (!WorldCreateRepository.retryCreate(repository, sessionId)) return
        repository.travelWorld(sessionId)
    }
}
