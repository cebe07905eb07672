/*
 * Block that reloads the captured tab while a refresh is flagged. h uses m to build a fresh
 * instance on the given continuation and then runs p. p calls O3.a_2.e on its input first, then
 * calls loadTab only when $isRefreshing$delegate holds true. Otherwise it returns Unit without
 * touching the view model.
 */
package app.worldlist;

import O.S0_2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class RefreshTabContinuation extends U3.i_2 implements b4.e_2 {
    public final WorldListViewModel $viewModel;
    public final FilterKey $tab;
    public final S0_2 $isRefreshing$delegate;

    public RefreshTabContinuation(WorldListViewModel worldListViewModel, FilterKey filterKey, S0_2 isRefreshing, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = worldListViewModel;
        this.$tab = filterKey;
        this.$isRefreshing$delegate = isRefreshing;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((RefreshTabContinuation) m((Continuation) obj2, obj)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        FilterKey filterKey = this.$tab;
        return new RefreshTabContinuation(this.$viewModel, filterKey, this.$isRefreshing$delegate, continuation);
    }

    @Override
    public final Object p(Object obj) {
        O3.a_2.e(obj);
        // A true flag alone does not force a fetch: loadTab still returns early for a tab that is
        // loading, refreshing, or has hasMore false.
        if (((Boolean) this.$isRefreshing$delegate.getValue()).booleanValue()) {
            // The screen resets the tab to page 0 with hasMore set first, so loadTab reloads page 1.
            this.$viewModel.loadTab(this.$tab);
        }
        return Unit.INSTANCE;
    }
}
