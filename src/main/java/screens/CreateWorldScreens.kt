/*
 * The create-world form and its submit button. The form shows the text and images of the selected
 * mode, story or wander, and changes state only through viewModel.updateState with copies of that
 * mode's fields. Picked images go through the launchers into the view model. The submit button
 * hands the checked payload to whatever LocalCreateLaunch the caller provides.
 */
@file:JvmName("CreateWorldScreens")

package screens

import android.content.Context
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
import app.world.ActionDispatcher
import app.world.ActionRunnable
import app.world.CreateLaunchPayload
import app.world.CreateScreenComposable
import app.world.CreateUiState
import app.world.CreateWorldViewModel
import app.world.DeferredAction
import app.world.ImageSlot
import app.world.ImportCallback
import app.world.TextComposable
import app.world.copy
import com.zalterio.playground.R
import content.ContentType
import d.ManagedActivityResultLauncher

/** Where the create screen hands the payload of a world that passed its checks. */
val LocalCreateLaunch = staticCompositionLocalOf<(CreateLaunchPayload) -> Unit> { {} }

/**
 * Once four reference images exist the add button disappears, so a fifth cannot be picked from
 * here.
 */
private const val MAX_REFERENCE_IMAGES = 4

/** The form of the chosen mode: its text (with its limit) and its images, each picked, uploaded and shown. */
@Composable
fun CreateWorldForm(viewModel: CreateWorldViewModel, state: CreateUiState, context: Context) {
    // A picked image is read into bytes (ActionDispatcher 0), then uploaded into its slot (ImportCallback 1: keyframe, 0: a reference image).
    val keyframePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { ActionDispatcher(0, context, ImportCallback(viewModel, 1)).a(it) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { ActionDispatcher(0, context, ImportCallback(viewModel, 0)).a(it) }
    // The mode decides everything below: which text field is bound, and whether the reference list
    // or the single keyframe slot is shown.
    val story = state.mode == ContentType.STORY
    val text = if (story) state.directingText else state.keyframeText
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Edits copy only the current mode's field, so switching modes keeps the other mode's
        // text. The counter and error flag use the fixed 4000 limit, so 4001 characters mark the
        // field as an error. The field is disabled while prefill loads.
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
            // Labels count from 1, so the slot at index 0 is labelled with 1.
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
            // Wander mode has a single keyframe slot. Remove resets it to an empty ImageSlot, and
            // retry re-applies the stored preview.
            val slot = state.keyframeImage
            CreateScreenComposable(
                slot, context.getString(R.string.create_pick_keyframe), context,
                ActionRunnable(slot, b4.a_2 { Unit }, ManagedActivityResultLauncher(keyframePicker), 0),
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
    // The default provider is an empty lambda, so without a provider the payload of a passing
    // submit goes nowhere.
    val launch = LocalCreateLaunch.current
    Button(onClick = { viewModel.submit(launch) }, enabled = state.canSubmit(), modifier = Modifier.fillMaxWidth()) {
        TextComposable(context.getString(R.string.create_submit), 1).invoke(currentComposer, 0)
    }
}

/**
 * Reads the view model's current state at click time, not the composed snapshot. It returns
 * silently when the preview bytes, file name or MIME type is missing, as for a slot that was never
 * picked.
 */
private fun retryKeyframe(viewModel: CreateWorldViewModel) {
    val slot = viewModel.state.value.keyframeImage
    val bytes = slot.localPreview ?: return
    // The getter and setter lambdas point applyEditedImage at the keyframe slot, so the edit lands
    // there and nowhere else.
    viewModel.applyEditedImage(bytes, slot.pickFileName ?: return, slot.pickMime ?: return, { it.keyframeImage }, { s, new -> s.copy(keyframeImage = new) })
}
