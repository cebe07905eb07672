/*
 * Callbacks that write one field of the view model's state flow, chosen by kind: 0 takes a
 * DownloadStage, any other kind takes a Float progress.
 */
package app.ui.player;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.download.DownloadStage;

public final class UiStateUpdater implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final VideoPlayerViewModel viewModel;

    public UiStateUpdater(VideoPlayerViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                DownloadStage stage = (DownloadStage) obj;
                MutableStateFlow mutableStateFlow = viewModel.mutableUiState;
                // Mask 6 has bit 2 set and bit 1 clear, so copy takes the new stage and keeps the
                // old progress; the 0.0f passed here is ignored.
                mutableStateFlow.setValue(VideoPlayerUiState.copy((VideoPlayerUiState) mutableStateFlow.getValue(), stage, 0.0f, 6));
                return kotlin.Unit.INSTANCE;
            default:
                float f = ((Float) obj).floatValue();
                MutableStateFlow mutableStateFlow2 = viewModel.mutableUiState;
                // Mask 5 sets bit 1, so the null stage is replaced by the current one and only the
                // progress changes.
                mutableStateFlow2.setValue(VideoPlayerUiState.copy((VideoPlayerUiState) mutableStateFlow2.getValue(), null, f, 5));
                return kotlin.Unit.INSTANCE;
        }
    }
}
