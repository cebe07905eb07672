/*
 * Coroutine step that, when run, sets listState to 0, sets expanded to false and sets scrollState
 * to 0. h calls m to build a fresh instance tied to the given continuation. It then runs that
 * copy's p once with Unit and returns Unit, so each invocation works on a new object holding the
 * same three state references.
 */
package app.explore;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

// Coroutine body that resets both index states and collapses the view.
public final class ResetSuspendLambda extends U3.i_2 implements b4.e_2 {
    public final O.f0_2 listState;
    public final O.b0_2 expanded;
    public final O.f0_2 scrollState;

    public ResetSuspendLambda(O.f0_2 listState, O.b0_2 expanded, O.f0_2 scrollState, Continuation continuation) {
        super(2, continuation);
        this.listState = listState;
        this.expanded = expanded;
        this.scrollState = scrollState;
    }

    @Override
    public final Object h(Object arg0, Object arg1) {
        Object scope = arg0;
        ResetSuspendLambda lambda = (ResetSuspendLambda) m((Continuation) arg1, scope);
        Object unit = Unit.INSTANCE;
        lambda.p(unit);
        return unit;
    }

    @Override
    public final Continuation m(Continuation continuation, Object arg) {
        O.b0_2 expanded = this.expanded;
        O.f0_2 scrollState = this.scrollState;
        return new ResetSuspendLambda(this.listState, expanded, scrollState, continuation);
    }

    @Override
    public final Object p(Object result) {
        O3.a_2.e(result);
        o.u_2 color = StoryDotsKt.easing;
        // The three writes happen in this order within one call of p, with nothing suspending
        // between them.
        this.listState.k(0);
        this.expanded.setValue(Boolean.FALSE);
        this.scrollState.k(0);
        return Unit.INSTANCE;
    }
}
