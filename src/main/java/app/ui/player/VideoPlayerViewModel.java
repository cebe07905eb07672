/*
 * Holds the player's download state in a MutableStateFlow that is also exposed as uiState, the
 * very same object. launchAction starts one coroutine per call from an idle state and keeps its
 * handle, so the next launch or onCleared can call b(null) on it.
 */
package app.ui.player;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import environment.AppEnvironment;

import n4.BuildersKt;
import n4.Job;
import n4.m0_2;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.download.DownloadStage;

public final class VideoPlayerViewModel extends ViewModel {
    public final AppEnvironment downloadManager;
    public final String videoId;
    public final MutableStateFlow mutableUiState;
    public final MutableStateFlow uiState;
    public m0_2 downloadJob;

    public VideoPlayerViewModel(AppEnvironment downloadManager, String videoId) {
        this.downloadManager = downloadManager;
        this.videoId = videoId;
        MutableStateFlow mutableStateFlowB = StateFlowKt.MutableStateFlow(new VideoPlayerUiState());
        this.mutableUiState = mutableStateFlowB;
        this.uiState = mutableStateFlowB;
    }

    @Override
    public final void onCleared() {
        Job job = this.downloadJob;
        if (job != null) {
            job.b(null);
        }
    }

    public final void launchAction(kotlin.jvm.functions.Function1 action) {
        MutableStateFlow mutableStateFlow = mutableUiState;
        VideoPlayerUiState videoPlayerUiState = (VideoPlayerUiState) mutableStateFlow.getValue();

        DownloadStage stage = DownloadStage.IDLE;
        // Outside the IDLE stage the action is dropped, not queued.
        if (videoPlayerUiState.downloadStage == stage) {
            Job job = this.downloadJob;
            if (job != null) {
                job.b(null);
            }

            // LaunchActionCoroutine receives this view model and the action; the handle returned
            // by BuildersKt.q replaces the previous one in downloadJob.
            this.downloadJob = BuildersKt.q(ViewModelKt.getViewModelScope(this), null, new LaunchActionCoroutine(this, action, null), 3);
        }
    }
}
