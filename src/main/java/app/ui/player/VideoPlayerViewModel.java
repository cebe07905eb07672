package app.ui.player;

import androidx.lifecycle.H;
import androidx.lifecycle.ViewModel;

import environment.AppEnvironment;

import n4.BuildersKt;
import n4.Job;
import n4.m0_2;

import q4.A_2;
import q4.K_2;

import app.download.DownloadStage;

public final class VideoPlayerViewModel extends ViewModel {
    public final AppEnvironment downloadManager;
    public final String videoId;
    public final K_2 mutableUiState;
    public final K_2 uiState;
    public m0_2 downloadJob;

    public VideoPlayerViewModel(AppEnvironment downloadManager, String videoId) {
        this.downloadManager = downloadManager;
        this.videoId = videoId;
        K_2 mutableStateFlowB = A_2.b(new VideoPlayerUiState());
        this.mutableUiState = mutableStateFlowB;
        // Both fields refer to the same flow object.
        this.uiState = mutableStateFlowB;
    }

    @Override
    public final void onCleared() {
        Job job = this.downloadJob;
        // If nothing was ever launched, there is no job and clearing does nothing.
        if (job != null) {
            job.b(null);
        }
    }

    public final void launchAction(kotlin.jvm.functions.Function1 action) {
        K_2 mutableStateFlow = mutableUiState;
        VideoPlayerUiState videoPlayerUiState = (VideoPlayerUiState) mutableStateFlow.getValue();

        DownloadStage stage = DownloadStage.IDLE;
        // Outside IDLE, the call is ignored, and the running job and its reference are left as
        // they are.
        if (videoPlayerUiState.downloadStage == stage) {
            Job job = this.downloadJob;
            if (job != null) {
                // Any earlier job gets b(null) before its reference is replaced. downloadJob only
                // ever holds the latest launch.
                job.b(null);
            }

            this.downloadJob = BuildersKt.q(H.k(this), null, new LaunchActionCoroutine(this, action, null), 3);
        }
    }
}
