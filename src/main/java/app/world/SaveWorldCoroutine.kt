/*
 * Uploads a prepared image for the single-image slot. The result is written into state through the
 * caller's store (read slot) and mapper (write slot) functions. On success, the slot gets the
 * uploaded result, keeps its prefilled value and records data, name and description.
 */
package app.world

import app.notify.ToastNotifier
import com.zalterio.playground.R

class SaveWorldCoroutine(private val viewModel: CreateWorldViewModel, private val payload: PreparedImage, private val mapper: (CreateUiState, ImageSlot) -> CreateUiState, private val store: (CreateUiState) -> ImageSlot, private val data: ByteArray, private val name: String, private val description: String) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val result = runCatching { viewModel.uploader.uploadImage(payload.bytes, payload.fileName, payload.mimeType) }
        result.getOrNull()?.let { uploaded ->
            val current = viewModel.state.value
            val existing = store(current).prefilled
            viewModel.state.value = mapper(current, ImageSlot(false, false, uploaded, existing, data, name, description))
        }
        result.exceptionOrNull()?.let { error ->
            if (error is kotlinx.coroutines.CancellationException) throw error
            viewModel.logStageError("single", error)
            val current = viewModel.state.value
            // State is read again after the upload, so changes made in the meantime are kept. The
            // uploaded result is cleared, the slot is marked failed, and description is stored as
            // pickMime.
            viewModel.state.value = mapper(current, store(current).copy(uploading = false, failed = true, uploaded = null, localPreview = data, pickFileName = name, pickMime = description))
            ToastNotifier.show(viewModel.dependencies.context.getString(R.string.world_upload_failed), true)
        }
    }
}
