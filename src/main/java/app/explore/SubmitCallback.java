/*
 * No-argument callback that reads valueState's String and passes it to
 * PlayerComponents.submitQuery, along with the captured UI state, view model, focus manager,
 * keyboard controller, Context and the holder itself. A click therefore goes through the same
 * submit path that SubmitAction gives a keyboard action.
 */
package app.explore;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import android.content.Context;
import kotlin.Unit;

public final class SubmitCallback implements b4.a_2 {
    public final O.b0_2 valueState;
    public final ExploreUiState viewModel;
    public final ExploreViewModel controller;
    public final FocusManager focusRequester;
    public final SoftwareKeyboardController keyboard;
    public final Context context;

    public SubmitCallback(SoftwareKeyboardController keyboard, ExploreUiState uiState, ExploreViewModel exploreViewModel, O.b0_2 valueState, Context context, FocusManager focusRequester) {
        this.valueState = valueState;
        this.viewModel = uiState;
        this.controller = exploreViewModel;
        this.focusRequester = focusRequester;
        this.keyboard = keyboard;
        this.context = context;
    }

    @Override
    public final Object b() {
        float spacing = PlayerComponents.spaceXs;
        O.b0_2 valueState = this.valueState;
        // The value is read on each call, so repeated calls submit whatever text the holder
        // contains at that moment.
        String value = (String) valueState.getValue();
        PlayerComponents.submitQuery(this.viewModel, this.controller, this.focusRequester, this.keyboard, valueState, this.context, value);
        return Unit.INSTANCE;
    }
}
