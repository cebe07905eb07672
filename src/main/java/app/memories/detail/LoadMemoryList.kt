package app.memories.detail

import com.zalterio.playground.data.model.MemoryListByTravelResponse

private class LoadMemoryList(
    private val store: PhotoDetailViewModel,
) {
    /** Marks the state as loading, then shows the travel's memories or the error message. */
    suspend operator fun invoke() {
        store.mutableState.value = store.mutableState.value.copy(loading = true, error = null)

        runCatching {
            val memoryApi = store.repository.memoryApi
            val travelId = store.travelId
            memoryApi.client.get(
                "/api/memory/list-by-travel",
                MemoryListByTravelResponse.serializer(),
                RequestOptions(query = mapOf("encryptedTravelId" to travelId)),
            ).list
        }.onSuccess { memories ->
            store.mutableState.value = PhotoDetailState(
                memories = memories,
                loading = false,
            )
        }.onFailure { error ->
            store.mutableState.value = store.mutableState.value.copy(
                loading = false,
                error = error.message,
            )
        }
    }
}
