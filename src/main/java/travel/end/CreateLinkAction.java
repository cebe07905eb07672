/*
 * Navigates to the create route, carrying the api name of the current content mode. Mode 0 also
 * passes the loaded travel's encrypted world id as refWorldId, trimmed. Mode 1 always passes an
 * empty reference. Both return Unit after navigating.
 */
package travel.end;

import androidx.navigation.NavController;

import kotlin.Unit;

import android.net.Uri;

import app.helpers.AppHelpers;

import com.zalterio.playground.data.model.HomeTravelWorldVO;
import com.zalterio.playground.data.model.TravelVO;

import content.ContentType;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CreateLinkAction implements b4.a_2 {
    public final int mode;
    public final NavController navigator;
    public final TravelEndViewModel viewModel;
    
    // Type 0
    public CreateLinkAction(TravelEndViewModel viewModel, NavController navigator) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }
    
    // Type 1
    public CreateLinkAction(NavController navigator, TravelEndViewModel viewModel) {
        this.mode = 1;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b() {
        switch(mode) {
            case 0: {
                MutableStateFlow uiState = viewModel.uiState;

                HomeTravelWorldVO worldVO;
                // Reads the current snapshot. travel is null while loading, since the first
                // EndUiState has no travel.
                TravelVO travelVO = ((EndUiState)uiState.getValue()).travel;
                String s = null;
                String v = null;
                if(travelVO != null) {
                    worldVO = travelVO.world;
                    if(worldVO != null) {
                        v = worldVO.encryptedWorldId;
                    }
                }

                String empty = "";
                // A null id becomes "", then a blank one becomes null. So null, "" and "   " all
                // end with s null.
                if(v == null) {
                    v = empty;
                }

                ContentType contentType = viewModel.resolveMode();
                // The id is checked with `StringsKt.isBlank` both before and after `StringsKt.trim`, and `s` is set
                // only when both checks let it through.
                if(StringsKt.isBlank(v)) {
                    v = null;
                }

                String value = contentType.apiName;
                String o = null;
                if(v != null) {
                    // Example: "  abc " trims to "abc", which is not blank and becomes s.
                    o = StringsKt.trim(v).toString();
                }

                if(o != null && !StringsKt.isBlank(o)) {
                    s = o;
                }

                // Falls back to an empty reference when no world id is known
                String route = "create?mode=" + value + "&refWorldId=" + Uri.encode(s != null ? s : empty);
                AppHelpers.navigateToRoute(navigator, route);
                return Unit.INSTANCE;
            }
            default: {
                String value = viewModel.resolveMode().apiName;

                // Mode 1 never reads the travel state; only the mode comes from the view model.
                String s = "create?mode=" + value + "&refWorldId=" + Uri.encode("");
                AppHelpers.navigateToRoute(navigator, s);
                return Unit.INSTANCE;
            }
        }
    }
}
