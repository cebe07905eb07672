/*
 * Copies the captured ExploreUiState's firstFrame, trimmed, into the visible title holder through
 * setValue. m rebuilds the object with the same captured state and a new continuation. h does that
 * and runs p at once with Unit, returning Unit.
 */
package app.explore;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class TitleSyncSuspend extends U3.i_2 implements b4.e_2 {
    public final ExploreUiState $loadedScreen$inlined;
    public final O.b0_2 $visibleTitle$delegate;

    public TitleSyncSuspend(ExploreUiState exploreUiState, O.b0_2 visibleTitle, Continuation continuation) {
        super(2, continuation);
        this.$loadedScreen$inlined = exploreUiState;
        this.$visibleTitle$delegate = visibleTitle;
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        return new TitleSyncSuspend(this.$loadedScreen$inlined, this.$visibleTitle$delegate, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Object coroutineScope = obj;
        TitleSyncSuspend lambda = (TitleSyncSuspend) m((Continuation) obj2, coroutineScope);
        Object unit = Unit.INSTANCE;
        lambda.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        O3.a_2.e(obj);
        String firstFrame = this.$loadedScreen$inlined.firstFrame;
        if (firstFrame != null) {
            // Example: "  Dawn \n" becomes "Dawn" and is set as the title, while "   " trims to
            // empty and is ignored.
            String trimmed = StringsKt.trim(firstFrame).toString();
            // When firstFrame is null or the trimmed text passes StringsKt.isBlank, the current title
            // stays as it is. This never clears the title.
            String str = StringsKt.isBlank(trimmed) ? null : trimmed;
            if (str != null) {
                // Runs each time the trimmed frame is non-blank, even when it matches the title
                // already shown.
                this.$visibleTitle$delegate.setValue(str);
            }
        }
        return Unit.INSTANCE;
    }
}
