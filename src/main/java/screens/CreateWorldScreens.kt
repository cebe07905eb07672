@file:JvmName("CreateWorldScreens")

package screens

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.notify.ToastNotifier
import app.world.CreateLaunchPayload
import app.world.CreateScreenComposable
import app.world.CreateUiState
import app.world.CreateWorldViewModel
import app.world.DeferredAction
import app.world.ImageSlot
import app.world.TextComposable
import app.world.copy
import com.zalterio.playground.R
import content.ContentType

/** Where the create screen hands the payload of a world that passed its checks. */
val LocalCreateLaunch = staticCompositionLocalOf<(CreateLaunchPayload) -> Unit> { {} }

private const val MAX_REFERENCE_IMAGES = 4

/** The form of the chosen mode: its text (with its limit) and its images, each picked, uploaded and shown. */
@Composable
fun CreateWorldForm(viewModel: CreateWorldViewModel, state: CreateUiState, context: Context) {
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val (bytes, name, mime) = uri?.let { readPicked(context, it) } ?: return@rememberLauncherForActivityResult
        val current = viewModel.state.value
        when {
            current.mode == ContentType.WANDER -> viewModel.applyEditedImage(bytes, name, mime, { it.keyframeImage }, { s, slot -> s.copy(keyframeImage = slot) })
            current.referenceImages.size >= MAX_REFERENCE_IMAGES ->
                ToastNotifier.show(context.getString(R.string.create_out_of_image_limit, MAX_REFERENCE_IMAGES), true)
            else -> viewModel.startUpload(current.referenceImages.size, bytes, name, mime, false)
        }
    }
    val story = state.mode == ContentType.STORY
    val text = if (story) state.directingText else state.keyframeText
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = text,
            onValueChange = { v -> viewModel.updateState { if (story) it.copy(directingText = v) else it.copy(keyframeText = v) } },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(context.getString(if (story) R.string.create_story_hint else R.string.create_wander_hint)) },
            supportingText = { Text(context.getString(R.string.create_text_count, text.length, 4000)) },
            isError = text.length > 4000,
            enabled = !state.prefillLoading,
        )
        if (story) {
            state.referenceImages.forEachIndexed { index, slot ->
                CreateScreenComposable(
                    slot, context.getString(R.string.create_reference_image, index + 1), context, {},
                    DeferredAction(index, 0, viewModel), DeferredAction(index, 1, viewModel), null, 0, 0,
                ).invoke(currentComposer, 0)
            }
            if (state.referenceImages.size < MAX_REFERENCE_IMAGES) {
                OutlinedButton(onClick = { picker.launch("image/*") }) { Text(context.getString(R.string.create_add_image)) }
            }
        } else {
            val slot = state.keyframeImage
            CreateScreenComposable(
                slot, context.getString(R.string.create_pick_keyframe), context,
                { if (!slot.uploading && !slot.hasSource() && slot.localPreview == null) picker.launch("image/*") },
                { viewModel.updateState { it.copy(keyframeImage = ImageSlot()) } },
                { retryKeyframe(viewModel) },
                context.getString(R.string.create_add_image), 0, 0,
            ).invoke(currentComposer, 0)
        }
    }
}

/** The submit button: enabled while the form can be submitted; it runs the checks and launches the world. */
@Composable
fun CreateWorldActions(viewModel: CreateWorldViewModel, state: CreateUiState, context: Context) {
    val launch = LocalCreateLaunch.current
    Button(onClick = { viewModel.submit(launch) }, enabled = state.canSubmit(), modifier = Modifier.fillMaxWidth()) {
        TextComposable(context.getString(R.string.create_submit), 1).invoke(currentComposer, 0)
    }
}

private fun retryKeyframe(viewModel: CreateWorldViewModel) {
    val slot = viewModel.state.value.keyframeImage
    val bytes = slot.localPreview ?: return
    viewModel.applyEditedImage(bytes, slot.pickFileName ?: return, slot.pickMime ?: return, { it.keyframeImage }, { s, new -> s.copy(keyframeImage = new) })
}

/** The picked file's bytes, a name image_<millis>.<png|webp|jpg> and its type (png when the resolver has none). */
private fun readPicked(context: Context, uri: Uri): Triple<ByteArray, String, String>? {
    val mime = context.contentResolver.getType(uri) ?: "image/png"
    val ext = if ("png" in mime) "png" else if ("webp" in mime) "webp" else "jpg"
    val bytes = runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull() ?: return null
    return Triple(bytes, "image_${System.currentTimeMillis()}.$ext", mime)
}
