/*
 * Asks the server to delete one memory, then removes it from the photo detail state and calls
 * onDone once no memories remain.
 */
package app.memories.detail

import com.zalterio.playground.data.model.Memory
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class DeleteMemory(
    private val store: PhotoDetailViewModel,
    private val memory: Memory,
    private val onDone: () -> Unit,
) {
    suspend fun invoke() {
        val memoryId = memory.encryptedMemoryId
        runCatching {
            val memoryApi = store.repository.memoryApi
            val body = buildJsonObject { put("encryptedMemoryId", memoryId) }
            memoryApi.client.postUnit("/api/memory/delete", body, memoryApi.defaultRequest)
        }.onFailure {
            // Any failure returns quietly, leaving state unchanged and onDone uncalled.
            return
        }

        val current = store.mutableState.value
        // Matching is by encrypted id, so every entry with that id is dropped; the cast expects
        // each item to be a Memory.
        val updated = current.memories.filterNot { (it as Memory).encryptedMemoryId == memoryId }
        if (updated.isEmpty()) {
            onDone()
        } else {
            // Clamps the index to the shrunken list: index 4 with 3 memories left becomes 2.
            store.mutableState.value = current.copy(
                memories = updated,
                index = current.index.coerceAtMost(updated.size - 1),
            )
        }
    }
}
