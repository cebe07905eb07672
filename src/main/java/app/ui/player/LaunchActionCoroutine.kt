/*
 * Runs as the body of the download coroutine. It calls VideoDownloader.downloadVideo with the view
 * model's context, API and video id, plus two UiStateUpdater callbacks (kinds 0 and 1) that feed
 * the view model's UI state while the download runs. Afterwards it writes a new VideoPlayerUiState
 * whose downloadSaved comes from the result's success, then passes the outcome to action.
 */
package app.ui.player

import app.download.VideoDownloader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Downloads the player's travel video into the gallery and hands the outcome to [action]. */
class LaunchActionCoroutine(
    private val viewModel: VideoPlayerViewModel,
    private val action: (Any?) -> Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val environment = viewModel.downloadManager
        val result = VideoDownloader.downloadVideo(
            environment.context,
            environment.travelWorldApi,
            viewModel.videoId,
            null,
            UiStateUpdater(viewModel, 0),
            UiStateUpdater(viewModel, 1)
        )
        // Read after the download returns, so the stage and progress the updaters wrote are kept
        // and only downloadSaved changes.
        val state = viewModel.mutableUiState.value as VideoPlayerUiState
        viewModel.mutableUiState.value = VideoPlayerUiState(state.downloadStage, state.downloadProgress, result.isSuccess)
        // The action reads the outcome as kotlin.Result's raw value.
        action(O3.l_2(result.exceptionOrNull()?.let { O3.ResultKt.createFailure(it) } ?: Unit))
    }
}
