/*
 * Zero-argument callback that asks the view model to load the next page of one tab.
 */
package app.memories.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeSelectAction implements Function0 {

    public final int kind;

    public final ProfileViewModel viewModel;

    public ModeSelectAction(ProfileViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 means CREATION; any other value falls through to EXPLORATION.
        switch (this.kind) {
            case 0:
                this.viewModel.loadNextPage(ProfileTab.CREATION);
                return Unit.INSTANCE;
            default:
                this.viewModel.loadNextPage(ProfileTab.EXPLORATION);
                return Unit.INSTANCE;
        }
    }
}
