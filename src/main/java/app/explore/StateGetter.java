/*
 * A Function0 whose behaviour depends on variant: 0 and 1 both start the view model's progress
 * loop and return Unit, 2 returns the current travelId, and any other value returns pollingSource.
 */
package app.explore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateGetter implements Function0 {
    public final int variant;
    public final ExploreViewModel this$0;

    public StateGetter(ExploreViewModel exploreViewModel, int variant) {
        this.variant = variant;
        this.this$0 = exploreViewModel;
    }

    public Object invoke() {
        switch(this.variant) {
            case 0:
                this.this$0.startProgressLoop();
                return Unit.INSTANCE;
            case 1:
                this.this$0.startProgressLoop();
                return Unit.INSTANCE;
            case 2:
                // uiState is read at call time, so each call returns the latest travelId rather
                // than one captured at construction.
                return ((ExploreUiState)this.this$0.uiState.getValue()).travelId;
            default:
                return this.this$0.pollingSource;
        }
    }
}
