/*
 * Keyboard-action callback that reads the current String from valueState when it runs. It passes
 * that text to PlayerComponents.submitQuery along with the captured ExploreUiState,
 * ExploreViewModel, FocusManager, keyboard controller, Context and the state holder itself.
 * SubmitCallback makes the same call when invoked without an argument.
 */
package app.explore;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitAction implements b4.c_2 {
    public final O.b0_2 valueState;
    public final ExploreUiState viewModel;
    public final ExploreViewModel controller;
    public final FocusManager focusRequester;
    public final SoftwareKeyboardController keyboard;
    public final Context context;

    public SubmitAction(SoftwareKeyboardController keyboard, ExploreUiState uiState, ExploreViewModel exploreViewModel, O.b0_2 valueState, Context context, FocusManager focusRequester) {
        this.valueState = valueState;
        this.viewModel = uiState;
        this.controller = exploreViewModel;
        this.focusRequester = focusRequester;
        this.keyboard = keyboard;
        this.context = context;
    }

    @Override
    public final Object a(Object arg) {
        // arg must be a non-null C.b0_2. The check throws on null, and arg is not read beyond
        // that.
        Intrinsics.checkNotNullParameter((C.b0_2) arg, "$this$KeyboardActions");
        float spacing = PlayerComponents.spaceXs;
        O.b0_2 valueState = this.valueState;
        // The text is read each time the action fires, not when the object is built, so the latest
        // typed value is submitted.
        String value = (String) valueState.getValue();
        PlayerComponents.submitQuery(this.viewModel, this.controller, this.focusRequester, this.keyboard, valueState, this.context, value);
        return Unit.INSTANCE;
    }
}
