/*
 * Uploads a prepared reference image and writes the outcome into the slot picked by errorCode,
 * using ReplaceSlotAction inside updateState. On success, the slot gets the uploaded result with
 * its prefilled value kept. On failure, the error is logged, the slot is marked failed and a toast
 * is shown.
 */
package app.world

import app.notify.ToastNotifier
import com.zalterio.playground.R
import kotlinx.coroutines.CoroutineScope

class UploadWorldDataCoroutine(private val viewModel: CreateWorldViewModel, private val payload: PreparedImage, private val errorCode: Int, private val data: ByteArray, private val name: String, private val description: String) {
    suspend operator fun invoke(scope: CoroutineScope): kotlin.Unit {
        val result = runCatching { viewModel.uploader.uploadImage(payload.bytes, payload.fileName, payload.mimeType) }
        result.getOrNull()?.let { uploaded ->
            viewModel.updateState { ReplaceSlotAction(errorCode) { slot: ImageSlot -> ImageSlot(false, false, uploaded, slot.prefilled, data, name, description) }(it) as CreateUiState }
        }
        result.exceptionOrNull()?.let { error ->
            if (error is kotlinx.coroutines.CancellationException) throw error
            viewModel.logStageError("reference", error)
            // Unlike the single-image flow, this leaves the slot's uploaded value unchanged.
            viewModel.updateState { ReplaceSlotAction(errorCode) { slot: ImageSlot -> slot.copy(uploading = false, failed = true, localPreview = data, pickFileName = name, pickMime = description) }(it) as CreateUiState }
            ToastNotifier.show(viewModel.dependencies.context.getString(R.string.world_upload_failed), true)
        }
    }
}
