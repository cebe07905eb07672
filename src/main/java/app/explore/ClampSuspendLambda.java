package app.explore;

import kotlin.coroutines.Continuation;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

// Coroutine body that collapses the view while the index is before the last item.
public final class ClampSuspendLambda extends U3.i_2 implements b4.e_2 {
    public final List items;
    public final O.b0_2 expanded;
    public final O.f0_2 scrollState;

    public ClampSuspendLambda(List list, O.b0_2 expanded, O.f0_2 scrollState, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.expanded = expanded;
        this.scrollState = scrollState;
    }

    @Override
    public final Object h(Object arg0, Object arg1) {
        Object scope = arg0;
        // Each call creates a new instance through m and runs p immediately. The result is always
        // unit.
        ClampSuspendLambda lambda = (ClampSuspendLambda) m((Continuation) arg1, scope);
        Object unit = Unit.INSTANCE;
        lambda.p(unit);
        return unit;
    }

    @Override
    public final Continuation m(Continuation continuation, Object arg) {
        O.b0_2 expanded = this.expanded;
        O.f0_2 scrollState = this.scrollState;
        // The new instance shares the same list and states. The scope argument is not stored.
        return new ClampSuspendLambda(this.items, expanded, scrollState, continuation);
    }

    @Override
    public final Object p(Object result) {
        O3.a_2.e(result);
        o.u_2 color = StoryDotsKt.easing;
        O.b0_2 expanded = this.expanded;
        // expanded is set false only while it is true and scrollState.j() is below
        // the last index of items. If that is 4, an index of 3 collapses but 4 does not.
        if (((Boolean) expanded.getValue()).booleanValue() && this.scrollState.j() < CollectionsKt.getLastIndex(this.items)) {
            expanded.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
