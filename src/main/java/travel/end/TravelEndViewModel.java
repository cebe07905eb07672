/*
 * Keeps the travel end screen state in a MutableStateFlow. The flow starts in loading with no
 * travel, and a TravelEndLoader coroutine is launched from the constructor. d cancels that job.
 * resolveMode turns the loaded world's mode into a ContentType for CreateLinkAction and
 * TravelLoadAction.
 */
package travel.end;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.M_2;

import com.zalterio.playground.data.model.HomeTravelWorldVO;
import com.zalterio.playground.data.model.TravelVO;

import content.ContentType;
import content.ContentTypeCompanion;

import n4.f0_2;
import n4.m0_2;
import n4.x_2;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import environment.AppEnvironment;

public final class TravelEndViewModel extends M_2 {
    public final MutableStateFlow state;
    public final AppEnvironment repository;
    public final String worldKey;
    public final MutableStateFlow uiState;
    public m0_2 loadJob;
    
    public TravelEndViewModel(AppEnvironment repository, String worldKey) {
        super();

        this.repository = repository;
        this.worldKey = worldKey;
        EndUiState uiState = new EndUiState(true, null, null, false, false);
        this.uiState = StateFlowKt.MutableStateFlow(uiState);
        // state and uiState refer to the same flow object.
        this.state = this.uiState;
        // The job is kept so d can cancel it.
        this.loadJob = x_2.q(ViewModelKt.getViewModelScope(this), null, new TravelEndLoader(this, null), 3);
    }
    
    // Cancels the pending load job
    @Override    // M_2
    public final void d() {
        f0_2 job = this.loadJob;
        if(job != null) {
            job.b(null);
        }
        // Set to null after cancelling, so a second call does nothing.
        this.loadJob = null;
    }
    
    public final ContentType resolveMode() {
        TravelVO travelVO = ((EndUiState)this.uiState.getValue()).travel;
        HomeTravelWorldVO world;
        Integer type;
        if(travelVO != null && (world = travelVO.world) != null) {
            type = world.mode;
        } else {
            type = null;
        }
        // A missing travel, a missing world or a null mode all pass null to fromValue.
        return ContentTypeCompanion.fromValue(type);
    }
}
