/*
 * Block that asks the captured WorldListViewModel to load the captured FilterKey if needed. h uses
 * m to build a fresh instance bound to the continuation in its second argument, then runs p on it.
 * p calls O3.a_2.e on its input before it loads anything.
 */
package app.worldlist;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class LoadTabContinuation extends U3.i_2 implements b4.e_2 {
    public final WorldListViewModel $viewModel;
    public final FilterKey $tab;

    public LoadTabContinuation(WorldListViewModel worldListViewModel, FilterKey filterKey, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = worldListViewModel;
        this.$tab = filterKey;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((LoadTabContinuation) m((Continuation) obj2, obj)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        return new LoadTabContinuation(this.$viewModel, this.$tab, continuation);
    }

    @Override
    public final Object p(Object obj) {
        O3.a_2.e(obj);
        // loadTabIfNeeded returns without loading when the tab is already loaded, loading or
        // refreshing.
        this.$viewModel.loadTabIfNeeded(this.$tab);
        return Unit.INSTANCE;
    }
}
