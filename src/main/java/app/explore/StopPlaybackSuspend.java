/*
 * Clears the visible story lines and resets the story session counter with k(0). This happens
 * unconditionally, or, when requireActivePlayback is set, only while the captured state's step is
 * PLAYING.
 */
package app.explore;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class StopPlaybackSuspend extends U3.i_2 implements b4.e_2 {
    public final boolean $requireActivePlayback;
    public final ExploreUiState $state$inlined;
    public final O.b0_2 $visibleLines$delegate;
    public final O.f0_2 $visibleStorySession$delegate;

    public StopPlaybackSuspend(boolean requireActivePlayback, ExploreUiState exploreUiState, O.b0_2 visibleLines, O.f0_2 visibleStorySession, Continuation continuation) {
        super(2, continuation);
        this.$requireActivePlayback = requireActivePlayback;
        this.$state$inlined = exploreUiState;
        this.$visibleLines$delegate = visibleLines;
        this.$visibleStorySession$delegate = visibleStorySession;
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        // Builds a fresh instance with the same captured values and the given continuation; the
        // second argument is not kept.
        return new StopPlaybackSuspend(this.$requireActivePlayback, this.$state$inlined, this.$visibleLines$delegate, this.$visibleStorySession$delegate, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Object coroutineScope = obj;
        StopPlaybackSuspend lambda = (StopPlaybackSuspend) m((Continuation) obj2, coroutineScope);
        Object unit = Unit.INSTANCE;
        // p contains no suspension point, so h runs it to completion, drops its result and returns
        // Unit directly.
        lambda.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        O3.a_2.e(obj);
        // Example: with requireActivePlayback true and step CREATING, both holders stay unchanged.
        if (!this.$requireActivePlayback || this.$state$inlined.step == ExploreStep.PLAYING) {
            this.$visibleLines$delegate.setValue(null);
            this.$visibleStorySession$delegate.k(0);
        }
        return Unit.INSTANCE;
    }
}
