/*
 * Scroll callback that forwards an index and an offset, both Integers, to updateScrollPosition on
 * the view model, for one tab fixed at construction.
 */
package app.memories.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeIndexAction implements Function2 {

    public final int kind;

    public final ProfileViewModel viewModel;

    public ModeIndexAction(ProfileViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int index = ((Integer) obj).intValue();
        int offset = ((Integer) obj2).intValue();
        // Kind 0 selects CREATION; every other kind, not just 1, selects EXPLORATION.
        switch (kind) {
            case 0:
                this.viewModel.updateScrollPosition(ProfileTab.CREATION, index, offset);
                return Unit.INSTANCE;
            default:
                this.viewModel.updateScrollPosition(ProfileTab.EXPLORATION, index, offset);
                return Unit.INSTANCE;
        }
    }
}
