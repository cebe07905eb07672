/*
 * Holds the create-world form in one MutableStateFlow and turns it into pre-check,
 * credit-threshold and create requests. When a reference world id survives trimming, init sets
 * prefill loading and launches a fetch coroutine, and applyWorldListItem maps the fetched item
 * onto the form. Image picks are prepared first, then the slot is marked uploading with a local
 * preview, then an upload coroutine is launched. Reference images are addressed by list index, and
 * single slots by a select/apply function pair. submit checks the form, sets submitting, and hands
 * a snapshot of the form and the auth state to a create coroutine.
 */
package app.world

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import content.ContentType
import environment.AppEnvironment
import app.notify.RateDeductionNotice
import app.notify.ReloginNotice
import app.notify.ToastNotifier
import app.state.ErrorSink
import app.storage.StsTokenRepository
import com.zalterio.playground.R
import com.zalterio.playground.data.model.CheckThresholdResult
import com.zalterio.playground.data.model.CreateWorldImageAsset
import com.zalterio.playground.data.model.CreateWorldRequest
import com.zalterio.playground.data.model.PreCheckCreateWorldRequest
import com.zalterio.playground.data.model.WorldListItemVO
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.UUID

class CreateWorldViewModel(
    val dependencies: AppEnvironment,
    val uploader: StsTokenRepository,
    fixedMode: ContentType,
    refWorldId: String?,
) : ViewModel() {

    /**
     * The form starts in keyframe scenario, third person and 480p, with mode taken from fixedMode;
     * refWorldId is trimmed and a blank value becomes null, so "  " gives null and " abc " gives
     * "abc".
     */
    private val _uiState = MutableStateFlow(
        CreateUiState(
            mode = fixedMode,
            scenarioMode = PhotoMode.KEYFRAME,
            perspective = PersonView.THIRD,
            keyframeText = "",
            keyframeImage = ImageSlot(),
            roleText = "",
            roleImage = ImageSlot(),
            sceneText = "",
            sceneImage = ImageSlot(),
            directingText = "",
            directingStyle = EditorMode.STORY,
            resolution = "480p",
            referenceImages = emptyList(),
            submitting = false,
            prefillLoading = false,
            refWorldId = refWorldId?.trim()?.takeIf { it.isNotBlank() },
        ),
    )
    val uiState: StateFlow<CreateUiState> = _uiState
    /**
     * This exposes the same MutableStateFlow as a Java field, so whoever holds it can write the
     * form directly, unlike the read-only uiState.
     */
    @JvmField val state = _uiState

    init {
        // 从二创入口进入时，先按 refWorldId 取原世界，再按其 mode / 提示词 / 图片 / 分辨率预填表单。
        _uiState.value.refWorldId?.let { wid ->
            _uiState.value = _uiState.value.copy(prefillLoading = true)
            // prefillLoading is set before the launch so the first state the UI collects already
            // shows loading.
            viewModelScope.launch { FetchWorldCoroutine(this@CreateWorldViewModel, wid)(this) }
        }
    }

    /**
     * Builds the next state from the item on top of the state read at entry, runs it through
     * resolveWorldNameJob, and publishes only that final result with a single write.
     */
    suspend fun applyWorldListItem(vo: WorldListItemVO, worldId: String) {
        val s = _uiState.value
        val targetMode = ContentType.fromValue(vo.mode)
        val prompts = vo.prompts
        val roleText = findPrompt(prompts, "role")
        val sceneText = findPrompt(prompts, "scene")
        // 漫游二创：role/scene 任一有预填时走「自定义创作」分区；
        // 其他场景保持 keyframe 默认行为。
        val targetScenario = if (targetMode == ContentType.WANDER && (!roleText.isNullOrBlank() || !sceneText.isNullOrBlank())) {
            PhotoMode.CUSTOMIZE
        } else {
            PhotoMode.KEYFRAME
        }
        // 二创世界是新建世界；提示词、首帧、resolution 等可见输入都从原世界回填。
        // nextLayout：新世界优先用回包 encryptedWorldId，回包为空白时 fallback 到原 worldId。
        val nextLayout = vo.encryptedWorldId.takeIf { it.isNotBlank() } ?: worldId
        val nextState: CreateUiState = when (targetMode) {
            ContentType.WANDER -> {
                // Only perspective 1 maps to first person; every other value, including null,
                // gives third person.
                val orientation = if (vo.perspective == 1) PersonView.FIRST else PersonView.THIRD
                    // WANDER 按 first_caption / caption / wander / prompt 顺序取「文本描述」预填；
                    // customize 分区 role / scene 作为「角色描述」「场景描述」预填，
                    // 并带上 role_image / scene_image。
                    val text = if (targetScenario == PhotoMode.KEYFRAME) firstPrompt(prompts, "first_caption", "caption", "wander", "prompt").orEmpty() else ""
                    // The keyframe image is filled only in KEYFRAME, while role and scene images
                    // are copied whenever the item carries them, whatever the scenario.
                    s.copy(
                        mode = ContentType.WANDER,
                        scenarioMode = targetScenario,
                        perspective = orientation,
                        keyframeText = text,
                        keyframeImage = if (targetScenario == PhotoMode.KEYFRAME) vo.imageContext?.firstFrameImage?.toImageSlot() ?: ImageSlot() else ImageSlot(),
                        roleText = roleText.orEmpty(),
                        roleImage = vo.imageContext?.roleImage?.toImageSlot() ?: ImageSlot(),
                        sceneText = sceneText.orEmpty(),
                        sceneImage = vo.imageContext?.sceneImage?.toImageSlot() ?: ImageSlot(),
                        refWorldId = nextLayout,
                    )
            }
            ContentType.STORY -> {
                // STORY takes the first prompt found in the order script, story, director, prompt,
                // and keeps the current scenario and perspective.
                val text = firstPrompt(prompts, "script", "story", "director", "prompt").orEmpty()
                s.copy(
                    mode = ContentType.STORY,
                    directingText = text,
                    resolution = vo.resolution ?: s.resolution,
                    referenceImages = vo.imageContext?.referenceImages
                        ?.mapNotNull { it.toImageSlot() }
                        ?: emptyList(),
                    refWorldId = nextLayout,
                )
            }
        }
        // Errors reported by resolveWorldNameJob during prefill are dropped here.
        val onError: ErrorSink = { }
        val resolved = coroutineScope { resolveWorldNameJob(nextState, onError) }
        _uiState.value = resolved
    }

    /**
     * Any keyframe, scene or role image present goes into the pre-check in both modes; empty
     * prompts become null, and reference images are sent only for STORY.
     */
    fun preCheckCreateWorld(uiState: CreateUiState, userId: Long?): PreCheckCreateWorldRequest {
        val mode = uiState.mode
        return PreCheckCreateWorldRequest(
            mode = mode.apiName,
            userId = userId,
            prompt = buildPromptText(uiState).ifEmpty { null },
            scenePrompt = uiState.sceneText.trim().ifEmpty { null },
            rolePrompt = uiState.roleText.trim().ifEmpty { null },
            firstFrameImage = uiState.keyframeImage.toImageAsset("first_frame", "keyframe"),
            sceneImage = uiState.sceneImage.toImageAsset("scene", "scene"),
            roleImage = uiState.roleImage.toImageAsset("role", "role"),
            inputImages = if (mode == ContentType.STORY) {
                uiState.referenceImages.mapNotNull { it.toImageAsset("reference", "reference") }
            } else {
                emptyList()
            },
        )
    }

    suspend fun checkCreditThreshold(uiState: CreateUiState): Boolean {
        val mode = uiState.mode
        val resolution = if (mode == ContentType.STORY) uiState.resolution else null
        // WANDER always checks against "720p"; STORY uses its own resolution, with blank or null
        // falling back to "720p".
        val required = when (mode) {
            ContentType.WANDER -> "720p"
            ContentType.STORY -> resolution?.takeIf { it.isNotBlank() } ?: "720p"
        }
        // A thrown call or a null result returns true, so the threshold check never blocks
        // creation on its own failure.
        val status: CheckThresholdResult = runCatching {
            dependencies.experienceApi.checkThreshold(mode, required) as CheckThresholdResult?
        }.getOrNull() ?: return true
        if (status.sufficient) return true
        // If the result is insufficient, the notice carries minimumPoints, or 0 when no threshold
        // config came back, and the method returns false.
        val amount = status.thresholdConfig?.minimumPoints ?: 0
        ToastNotifier.events.tryEmit(RateDeductionNotice(amount))
        return false
    }

    /**
     * Each call creates a fresh requestUniqueId, so two calls on the same form give two distinct
     * requests; only WANDER requests carry the perspective.
     */
    fun createExperienceRequest(uiState: CreateUiState, userId: Long?): CreateWorldRequest {
        val direction = if (uiState.perspective == PersonView.FIRST) "first_person" else "third_person"
        return when (uiState.mode) {
            ContentType.WANDER -> {
                when (uiState.scenarioMode) {
                    PhotoMode.KEYFRAME -> {
                        // An uploaded image wins over a prefilled one, and with neither the URL is
                        // null.
                        val prefilledFrameUrl = when {
                            uiState.keyframeImage.uploaded != null -> uiState.keyframeImage.uploaded!!.mediaUrl
                            uiState.keyframeImage.prefilled != null -> uiState.keyframeImage.prefilled!!.mediaUrl
                            else -> null
                        }
                        CreateWorldRequest(
                            mode = uiState.mode.apiName,
                            prompt = buildPromptText(uiState),
                            requestUniqueId = UUID.randomUUID().toString(),
                            userId = userId,
                            perspective = direction,
                            firstFrameImage = uiState.keyframeImage.toImageAsset("first_frame", "keyframe"),
                            firstFrame = prefilledFrameUrl,
                            encryptedSourceWorldId = uiState.refWorldId,
                        )
                    }
                    // CUSTOMIZE sends role and scene images and their trimmed texts, with empty
                    // texts becoming null, and no first frame.
                    PhotoMode.CUSTOMIZE -> CreateWorldRequest(
                        mode = uiState.mode.apiName,
                        prompt = buildPromptText(uiState),
                        requestUniqueId = UUID.randomUUID().toString(),
                        userId = userId,
                        perspective = direction,
                        roleImage = uiState.roleImage.toImageAsset("role", "role"),
                        rolePrompt = uiState.roleText.trim().ifEmpty { null },
                        sceneImage = uiState.sceneImage.toImageAsset("scene", "scene"),
                        scenePrompt = uiState.sceneText.trim().ifEmpty { null },
                        encryptedSourceWorldId = uiState.refWorldId,
                    )
                }
            }
            ContentType.STORY -> CreateWorldRequest(
                mode = uiState.mode.apiName,
                prompt = buildPromptText(uiState),
                requestUniqueId = UUID.randomUUID().toString(),
                userId = userId,
                inputImages = uiState.referenceImages.mapNotNull { it.toImageAsset("reference", "reference") },
                resolution = uiState.resolution,
                eventStyle = if (uiState.directingStyle == EditorMode.STANDARD) "normal" else "dramatic",
                encryptedSourceWorldId = uiState.refWorldId,
            )
        }
    }

    /**
     * The uploaded media is preferred over the prefilled media; with neither, the asset is null
     * and left out of the request.
     */
    private fun ImageSlot.toImageAsset(assetName: String, refType: String): CreateWorldImageAsset? {
        val source = uploaded ?: prefilled
        return source?.let {
            CreateWorldImageAsset(refType, it.mediaId, assetName)
        }
    }

    /**
     * The stage name identifies the failing step in the log, such as "prepare" from prepareUpload.
     */
    fun logStageError(stage: String, error: Throwable) {
        Log.w("CreateUpload", "stage=$stage message=${error.message}", error)
    }

    /** 参考图上传：[replace] 为 true 时替换 [index] 处的槽位，否则追加新槽位。 */
    fun startUpload(index: Int, bytes: ByteArray, fileName: String, mime: String, replace: Boolean) {
        // When not logged in, only the relogin notice is emitted and the form stays unchanged.
        if (!dependencies.authRepository.state.value.isLoggedIn) {
            ToastNotifier.events.tryEmit(ReloginNotice)
            return
        }

        // A failed prepare has already shown a toast, so the method returns before any slot is
        // marked uploading.
        val prepared = prepareUpload(fileName = fileName, mime = mime, bytes = bytes) ?: return

        // Only the slot at index is replaced; if index matches no slot the list stays the same,
        // but the upload is still launched with that index.
        if (replace) {
            updateState(
                func = { s ->
                    s.copy(
                        referenceImages = s.referenceImages.mapIndexed { i, current ->
                            if (i == index) {
                                current.copy(uploading = true, failed = false, localPreview = bytes, pickFileName = fileName, pickMime = mime)
                            } else current
                        },
                    )
                },
            )
        } else {
            updateState(
                func = { s ->
                    s.copy(
                        referenceImages = s.referenceImages + ImageSlot(
                            uploading = true, failed = false,
                            localPreview = bytes, pickFileName = fileName, pickMime = mime,
                        ),
                    )
                },
            )
        }

        // The launch comes after the state change, so the uploading slot is visible before the
        // upload starts.
        viewModelScope.launch {
            uploadWorldImage(
                prepared = prepared,
                bytes = bytes,
                fileName = fileName,
                mime = mime,
                replaceIndex = index,
            )
        }
    }

    /** SwitchAction 4, 6, 8: applyEditedImage with the slot's selector and writer as untyped function objects. */
    @Suppress("UNCHECKED_CAST")
    fun updateReferenceImage(bytes: ByteArray, fileName: String, mime: String, select: (Any?) -> Any?, apply: Function2<*, *, *>) =
        applyEditedImage(bytes, fileName, mime, select as (CreateUiState) -> ImageSlot, apply as (CreateUiState, ImageSlot) -> CreateUiState)

    /** 单个图片槽位上传：[select] 取出槽位，[apply] 把更新后的槽位写回状态。 */
    fun applyEditedImage(
        bytes: ByteArray,
        fileName: String,
        mime: String,
        select: (CreateUiState) -> ImageSlot,
        apply: (CreateUiState, ImageSlot) -> CreateUiState,
    ) {
        // This is the same login guard as startUpload; it returns before preparing the image.
        if (!dependencies.authRepository.state.value.isLoggedIn) {
            ToastNotifier.events.tryEmit(ReloginNotice)
            return
        }

        val prepared = prepareUpload(fileName = fileName, mime = mime, bytes = bytes) ?: return

        // select and apply must address the same slot, for example select = { it.roleImage } with
        // apply = { s, slot -> s.copy(roleImage = slot) }.
        val current = _uiState.value
        _uiState.value = apply(
            current,
            select(current).copy(
                uploading = true, failed = false,
                localPreview = bytes, pickFileName = fileName, pickMime = mime,
            ),
        )

        viewModelScope.launch {
            // The coroutine receives the same select and apply so it can write its result back to
            // the same slot.
            uploadWorldImage(
                prepared = prepared,
                bytes = bytes,
                fileName = fileName,
                mime = mime,
                select = select,
                apply = apply,
            )
        }
    }

    private fun prepareUpload(fileName: String, mime: String, bytes: ByteArray): PreparedImage? {
        // getOrElse is inline, so return null leaves prepareUpload itself after logging and
        // showing the upload-failed toast.
        val prepared = runCatching { ImageProcessor.prepare(mime, fileName, bytes) }.getOrElse {
            logStageError("prepare", it)
            ToastNotifier.show(dependencies.context.getString(R.string.create_upload_failed), true)
            return null
        }
        return prepared
    }

    /**
     * coroutineScope makes the launched job wait for the upload coroutine to finish before it
     * completes.
     */
    private suspend fun uploadWorldImage(prepared: PreparedImage, bytes: ByteArray, fileName: String, mime: String, replaceIndex: Int) =
        coroutineScope { UploadWorldDataCoroutine(this@CreateWorldViewModel, prepared, replaceIndex, bytes, fileName, mime)(this) }

    /**
     * The select/apply overload goes to SaveWorldCoroutine, while the index overload goes to
     * UploadWorldDataCoroutine.
     */
    private suspend fun uploadWorldImage(
        prepared: PreparedImage,
        bytes: ByteArray,
        fileName: String,
        mime: String,
        select: (CreateUiState) -> ImageSlot,
        apply: (CreateUiState, ImageSlot) -> CreateUiState,
    ) = coroutineScope { SaveWorldCoroutine(this@CreateWorldViewModel, prepared, apply, select, bytes, fileName, mime)(this) }

    /** Runs the create flow on the current form; [navigate] receives the launch payload once the checks pass. */
    fun submit(navigate: (CreateLaunchPayload) -> Unit) {
        // A form that fails canSubmit is ignored without any notice.
        if (!_uiState.value.canSubmit()) return
        _uiState.value = _uiState.value.copy(submitting = true)
        // The job gets a snapshot that already has submitting = true, plus the auth state as it is
        // now.
        val job = CreateWorldCoroutine(this, _uiState.value, dependencies.authRepository.state.value, navigate)
        viewModelScope.launch { job(this) }
    }

    fun updateState(func: (CreateUiState) -> CreateUiState) {
        // The whole state is replaced with func applied to the current value.
        _uiState.value = func(_uiState.value)
    }

    fun buildPromptText(uiState: CreateUiState): String = when (uiState.mode) {
        ContentType.WANDER -> when (uiState.scenarioMode) {
            PhotoMode.KEYFRAME -> uiState.keyframeText.trim()
            // Example: role "knight " with a blank scene gives "Character: knight"; adding scene
            // "castle" gives "Character: knight\nScene: castle"; both blank gives "".
            PhotoMode.CUSTOMIZE -> listOfNotNull(
                uiState.roleText.trim().takeIf { it.isNotEmpty() }?.let { "Character: $it" },
                uiState.sceneText.trim().takeIf { it.isNotEmpty() }?.let { "Scene: $it" },
            ).joinToString("\n")
        }
        ContentType.STORY -> uiState.directingText.trim()
    }
}
