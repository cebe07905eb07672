/*
 * Immutable snapshot of the player's download state: stage, progress and a saved flag. The
 * no-argument constructor starts at IDLE, 0 and false, copy builds changed snapshots, and equals
 * and hashCode compare by value, which is what a MutableStateFlow uses to decide whether a new
 * value differs.
 */
package app.ui.player;

import c4.i_2;

import app.download.DownloadStage;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerUiState {
    public final DownloadStage downloadStage;
    public final float downloadProgress;
    public final boolean downloadSaved;

    public VideoPlayerUiState(DownloadStage downloadStage, float downloadProgress, boolean downloadSaved) {
        Intrinsics.checkNotNullParameter(downloadStage, "downloadStage");
        this.downloadStage = downloadStage;
        this.downloadProgress = downloadProgress;
        this.downloadSaved = downloadSaved;
    }

    public VideoPlayerUiState() {
        this(DownloadStage.IDLE, 0.0f, false);
    }

    /**
     * Bit 1 of the mask keeps the current stage and bit 2 the current progress, other bits are not
     * read, and downloadSaved is always carried over. For example, mask 3 returns an equal copy
     * whatever stage and progress are passed.
     */
    public static VideoPlayerUiState copy(VideoPlayerUiState videoPlayerUiState, DownloadStage stage, float progress, int i) {
        if ((i & 1) != 0) {
            stage = videoPlayerUiState.downloadStage;
        }
        float newProgress = (i & 2) != 0 ? videoPlayerUiState.downloadProgress : progress;
        boolean saved = videoPlayerUiState.downloadSaved;
        videoPlayerUiState.getClass();
        // Throws if the stage is still null here, as when null is passed with bit 1 clear.
        Intrinsics.checkNotNullParameter(stage, "downloadStage");
        return new VideoPlayerUiState(stage, newProgress, saved);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoPlayerUiState)) {
            return false;
        }
        VideoPlayerUiState videoPlayerUiState = (VideoPlayerUiState) obj;
        DownloadStage otherDownloadStage = videoPlayerUiState.downloadStage;
        if (downloadStage != otherDownloadStage) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(downloadProgress, videoPlayerUiState.downloadProgress) != 0) {
            return false;
        }
        return downloadSaved == videoPlayerUiState.downloadSaved;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.downloadStage.hashCode() * 31;
        int combined = i_2.a(this.downloadProgress, iHashCode, 31);
        return Boolean.hashCode(downloadSaved) + combined;
    }

    @Override
    public final String toString() {
        return "VideoPlayerUiState(downloadStage=" + this.downloadStage + ", downloadProgress=" + this.downloadProgress + ", downloadSaved=" + this.downloadSaved + ")";
    }
}
