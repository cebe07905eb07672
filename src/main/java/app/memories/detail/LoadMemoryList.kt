/*
 * Fetches the memories of the view model's travel and writes them into the photo detail state.
 * Success replaces the whole state with the new list and index 0; failure keeps the earlier
 * memories and index and stores the error's message, which can be null.
 */
package app.memories.detail

import app.api.RequestOptions
import com.zalterio.playground.data.model.MemoryListByTravelResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadMemoryList(
    private val store: PhotoDetailViewModel, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** Marks the state as loading, then shows the travel's memories or the error message. */
    override suspend fun invoke(scope: CoroutineScope) {
        // Clears any earlier error so it is not shown during the new request.
        store.mutableState.value = store.mutableState.value.copy(loading = true, error = null)

        runCatching {
            val memoryApi = store.repository.memoryApi
            val travelId = store.travelId
            memoryApi.client.get(
                "/api/memory/list-by-travel",
                MemoryListByTravelResponse.serializer(),
                RequestOptions(mapOf("encryptedTravelId" to travelId), null, 10),
            ).list
        }.onSuccess { memories ->
            store.mutableState.value = PhotoDetailState(
                false, null,
                memories, 0,
            )
        }.onFailure { error ->
            store.mutableState.value = store.mutableState.value.copy(
                loading = false,
                error = error.message,
            )
        }
    }
}
