/*
 * Named-argument builders and copy functions for the Java CreateUiState, ImageSlot and
 * create-world request classes, plus helpers that read a world's prompts and images for prefill.
 * findPrompt and firstPrompt pick prompt text by type, and toImageSlot turns a world image into a
 * prefilled slot. resolveSlot downloads a missing preview, reporting a failure to an ErrorSink and
 * keeping the slot as it was. resolveWorldNameJob rebuilds the prefilled state from per-slot
 * helpers and clears prefillLoading. resolveWorldName fetches bytes through FetchUrlBytes inside a
 * coroutineScope.
 */
package app.world

import app.state.ErrorSink
import app.storage.UploadedImage
import com.zalterio.playground.data.model.CreateWorldImageAsset
import com.zalterio.playground.data.model.CreateWorldRequest
import com.zalterio.playground.data.model.ImageContextItemVO
import com.zalterio.playground.data.model.PreCheckCreateWorldRequest
import com.zalterio.playground.data.model.WorldPromptVO
import content.ContentType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The Java classes' own constructors, apart from the named-argument forms below
private typealias JavaCreateUiState = CreateUiState
private typealias JavaImageSlot = ImageSlot
private typealias JavaCreateWorldRequest = CreateWorldRequest
private typealias JavaPreCheckRequest = PreCheckCreateWorldRequest

/**
 * Takes every field in the Java constructor's order with nothing defaulted, so callers can name
 * each argument.
 */
internal fun CreateUiState(
    mode: ContentType, scenarioMode: PhotoMode, perspective: PersonView,
    keyframeText: String, keyframeImage: ImageSlot, roleText: String, roleImage: ImageSlot,
    sceneText: String, sceneImage: ImageSlot, directingText: String, directingStyle: EditorMode,
    resolution: String, referenceImages: List<ImageSlot>, submitting: Boolean, prefillLoading: Boolean, refWorldId: String?,
) = JavaCreateUiState(
    mode, scenarioMode, perspective, keyframeText, keyframeImage, roleText, roleImage, sceneText, sceneImage,
    directingText, directingStyle, resolution, referenceImages, submitting, prefillLoading, refWorldId,
)

/**
 * Each parameter defaults to the current value, so copy(submitting = true) changes only that
 * field. The whole state is rebuilt, never mutated.
 */
internal fun CreateUiState.copy(
    mode: ContentType = this.mode, scenarioMode: PhotoMode = this.scenarioMode, perspective: PersonView = this.perspective,
    keyframeText: String = this.keyframeText, keyframeImage: ImageSlot = this.keyframeImage,
    roleText: String = this.roleText, roleImage: ImageSlot = this.roleImage,
    sceneText: String = this.sceneText, sceneImage: ImageSlot = this.sceneImage,
    directingText: String = this.directingText, directingStyle: EditorMode = this.directingStyle,
    resolution: String = this.resolution, referenceImages: List<ImageSlot> = this.referenceImages,
    submitting: Boolean = this.submitting, prefillLoading: Boolean = this.prefillLoading, refWorldId: String? = this.refWorldId,
) = JavaCreateUiState(
    mode, scenarioMode, perspective, keyframeText, keyframeImage, roleText, roleImage, sceneText, sceneImage,
    directingText, directingStyle, resolution, referenceImages, submitting, prefillLoading, refWorldId,
)

/**
 * A fresh slot: the two positional nulls are uploaded and prefilled, so a slot built here has
 * neither, and both flags default to false.
 */
internal fun ImageSlot(
    uploading: Boolean = false, failed: Boolean = false,
    localPreview: ByteArray? = null, pickFileName: String? = null, pickMime: String? = null,
) = JavaImageSlot(uploading, failed, null, null, localPreview, pickFileName, pickMime)

/** The prefilled image always stays. */
internal fun ImageSlot.copy(
    uploading: Boolean = this.uploading, failed: Boolean = this.failed, uploaded: UploadedImage? = this.uploaded,
    localPreview: ByteArray? = this.localPreview, pickFileName: String? = this.pickFileName, pickMime: String? = this.pickMime,
) = JavaImageSlot(uploading, failed, uploaded, prefilled, localPreview, pickFileName, pickMime)

/**
 * inputImages defaults to empty and is copied into a new ArrayList, so later changes to the
 * caller's list don't reach the request.
 */
internal fun CreateWorldRequest(
    mode: String, prompt: String, requestUniqueId: String, userId: Long?, perspective: String? = null,
    firstFrameImage: CreateWorldImageAsset? = null, inputImages: List<CreateWorldImageAsset> = emptyList(),
    roleImage: CreateWorldImageAsset? = null, rolePrompt: String? = null,
    sceneImage: CreateWorldImageAsset? = null, scenePrompt: String? = null, firstFrame: String? = null,
    resolution: String? = null, eventStyle: String? = null, encryptedSourceWorldId: String? = null,
) = JavaCreateWorldRequest(
    mode, prompt, requestUniqueId, userId, perspective, firstFrameImage, ArrayList(inputImages), roleImage, rolePrompt,
    sceneImage, scenePrompt, firstFrame, resolution, eventStyle, encryptedSourceWorldId, 0,
)

/**
 * Unlike CreateWorldRequest, every field must be given, and inputImages is passed on without
 * copying.
 */
internal fun PreCheckCreateWorldRequest(
    mode: String, userId: Long?, prompt: String?, scenePrompt: String?, rolePrompt: String?,
    firstFrameImage: CreateWorldImageAsset?, sceneImage: CreateWorldImageAsset?, roleImage: CreateWorldImageAsset?,
    inputImages: List<CreateWorldImageAsset>,
) = JavaPreCheckRequest(mode, userId, prompt, scenePrompt, rolePrompt, firstFrameImage, sceneImage, roleImage, inputImages, 0)

/** The content of the first prompt of [type]. */
internal fun findPrompt(prompts: List<*>?, type: String): String? =
    prompts?.filterIsInstance<WorldPromptVO>()?.firstOrNull { it.promptType == type }?.promptContent

/** The first non-blank prompt content among [types], in the order given. */
internal fun firstPrompt(prompts: List<*>?, vararg types: String): String? =
    types.firstNotNullOfOrNull { type -> findPrompt(prompts, type)?.takeIf { it.isNotBlank() } }

/** A slot holding the world's image as its prefilled upload; null without a media id. */
internal fun ImageContextItemVO.toImageSlot(): ImageSlot? {
    // A null or blank mediaId returns null. Otherwise a missing imageUrl becomes an empty string,
    // used for both URLs of the UploadedImage.
    val id = mediaId?.takeIf { it.isNotBlank() } ?: return null
    val url = imageUrl.orEmpty()
    return ImageSlot(UploadedImage(id, url, url, null, null), 0)
}

/** Downloads the slot's image for its preview when it has none yet. */
internal suspend fun ImageSlot.resolveSlot(onError: ErrorSink): ImageSlot {
    // The preview source is the slot's own upload first, else its prefilled image.
    val url = (uploaded ?: prefilled)?.mediaUrl
    // A slot that already has a preview, or has no usable URL, comes back unchanged; a fresh empty
    // slot is one example.
    if (localPreview != null || url.isNullOrBlank()) return this
    return try {
        copy(localPreview = ResolveWorldNameCoroutine()(url) as ByteArray?)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it still stops the caller's coroutine. Only ordinary
        // exceptions are caught below.
        throw e
    } catch (e: Exception) {
        // Other failures go to onError, and the slot is returned unchanged, still without a
        // preview.
        onError(e)
        this
    }
}

/** The prefilled state with every image slot's preview downloaded; prefill is then done. */
internal suspend fun resolveWorldNameJob(state: CreateUiState, onError: ErrorSink): CreateUiState = state.copy(
    keyframeImage = resolveFirstFrameJob(state, onError),
    roleImage = resolveRoleImageJob(state, onError),
    sceneImage = resolveSceneImageJob(state, onError),
    referenceImages = state.referenceImages.map { resolveImageJob(it, onError) },
    prefillLoading = false,
)

/** The bytes behind an image URL (FetchUrlBytes); null when it is blank, the request fails or the server answers with an error. */
@Suppress("UNCHECKED_CAST")
internal suspend fun resolveWorldName(url: String): Any? =
    coroutineScope { (FetchUrlBytes(url, null) as suspend CoroutineScope.() -> Any?)(this) }
