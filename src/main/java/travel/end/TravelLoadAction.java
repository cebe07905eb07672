/*
 * Runs one of two end-screen actions with no arguments. Mode 0 wraps the clipboard in a
 * TextTargetImpl inside a UiActionHandler. It then launches TravelLoadCoroutine on the view model
 * scope with the travel id, which is null when no travel is loaded. Mode 1 reads the encrypted
 * world id from the current state. If that id is blank it shows the worldId field as a toast;
 * otherwise it opens the world through WorldNavigator with the resolved content type and the
 * world's resolution. Both return Unit.
 */
package travel.end;

import androidx.compose.ui.platform.ClipboardManager;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import com.zalterio.playground.data.model.HomeTravelWorldVO;
import com.zalterio.playground.data.model.TravelVO;

import content.ContentType;

import app.explore.WorldNavigator;

import kotlin.text.StringsKt;

import n4.x_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import q4.z_2;

import app.notify.ToastNotifier;

import util.TravelHelpers;

import app.world.UiActionHandler;
import app.compose.focus.TextTargetImpl;

public final class TravelLoadAction implements b4.a_2 {
    public final int mode;
    public final TravelEndViewModel viewModel;
    public final String worldId;
    /**
     * Holds a ClipboardManager in mode 0 and a WorldNavigator in mode 1; the casts in b depend on
     * mode.
     */
    public final Object source;
    public final String sourceLabel;
    
    // Type 0
    public TravelLoadAction(TravelEndViewModel viewModel, ClipboardManager source, String worldId, String sourceLabel) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.source = source;
        this.worldId = worldId;
        this.sourceLabel = sourceLabel;
    }
    
    // Type 1
    public TravelLoadAction(TravelEndViewModel viewModel, String worldId, WorldNavigator source, String sourceLabel) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.worldId = worldId;
        this.source = source;
        this.sourceLabel = sourceLabel;
    }
    
    @Override
    public final Object b() {
        kotlin.Unit result;
        HomeTravelWorldVO world;
        String worldId;
        String o;
        String sourceLabel;

        result = Unit.INSTANCE;
        switch(mode) {
            case 0:
                sourceLabel = this.sourceLabel;
                ClipboardManager requester = (ClipboardManager)source;
                UiActionHandler uiAction = new UiActionHandler(new TextTargetImpl(requester), this.worldId, sourceLabel, 1);

                TravelVO travelVO1 = ((EndUiState)viewModel.uiState.getValue()).travel;
                Integer travelId;
                if(travelVO1 != null) {
                    travelId = TravelHelpers.toId(travelVO1);
                } else {
                    travelId = null;
                }
                // Launched in viewModelScope, so the coroutine is cancelled when the view model is
                // cleared.
                x_2.q(ViewModelKt.getViewModelScope(viewModel), null, new TravelLoadCoroutine(viewModel, uiAction, travelId, null), 3);
                return result;
            default:
                MutableStateFlow uiState = viewModel.uiState;
                travelVO1 = ((EndUiState)uiState.getValue()).travel;
                o = null;
                if(travelVO1 != null) {
                    world = travelVO1.world;
                    if(world != null) {
                        worldId = world.encryptedWorldId;
                    } else {
                        worldId = (String)o;
                    }
                } else {
                    worldId = (String)o;
                }

                // A null id becomes "", so a missing travel or world takes the notice branch, the
                // same as an id like "   ".
                if(worldId == null) {
                    worldId = "";
                }

                // Without a world to open only a notice is shown
                boolean isBlank = StringsKt.isBlank(worldId);
                if(isBlank) {
                    z_2 logSink = ToastNotifier.logSink;
                    // Here the worldId field, not the id read from state, is passed to the toast.
                    ToastNotifier.show(this.worldId, true);
                } else {
                    ContentType contentType = viewModel.resolveMode();
                    // The state is read again, so resolution stays null unless both travel and
                    // world are present.
                    travelVO1 = ((EndUiState)uiState.getValue()).travel;
                    if(travelVO1 != null) {
                        world = travelVO1.world;
                        if(world != null) {
                            o = world.resolution;
                        }
                    }

                    sourceLabel = this.sourceLabel;
                    WorldNavigator navigator = (WorldNavigator)source;
                    // The id is passed as read, without trimming, unlike CreateLinkAction.
                    navigator.openWorld(contentType, worldId, sourceLabel, (String)o, true);
                }
                return result;
        }
    }
}
