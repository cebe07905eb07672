/*
 * Holds the photo detail state for one travel id in a MutableStateFlow. On construction, it passes
 * a LoadMemoryList task bound to itself, with the view model's scope, to n4.x_2.q.
 */
package app.memories.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import environment.AppEnvironment;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PhotoDetailViewModel extends ViewModel {

    public final AppEnvironment repository;

    public final String travelId;

    public final MutableStateFlow<PhotoDetailState> mutableState;

    public final MutableStateFlow uiState;

    public PhotoDetailViewModel(AppEnvironment appEnvironment, String id) {
        this.repository = appEnvironment;
        this.travelId = id;
        // Mask 15 starts with loading true, no error, an empty memories list and index 0.
        this.mutableState = StateFlowKt.MutableStateFlow(new PhotoDetailState(15, null));
        // uiState is the same flow object as mutableState, not a separate copy.
        this.uiState = this.mutableState;
        // LoadMemoryList receives this, so the call comes after both flow fields are assigned;
        // moving it earlier would hand out an instance with unset fields.
        n4.x_2.q(ViewModelKt.getViewModelScope(this), null, new LoadMemoryList(this, null), 3);
    }
}
