package app.worldlist;

import O.S0_2;

/**
 * Reloads the tab only while the refreshing state reads true at the moment this body runs.
 */
public final class RefreshTabContinuation extends U3.i_2 implements b4.e_2 {
    public final WorldListViewModel $viewModel;
    public final FilterKey $tab;
    public final S0_2 $isRefreshing$delegate;

    public RefreshTabContinuation(WorldListViewModel worldListViewModel, FilterKey filterKey, S0_2 isRefreshing, S3.c_2 continuation) {
        super(2, continuation);
        this.$viewModel = worldListViewModel;
        this.$tab = filterKey;
        this.$isRefreshing$delegate = isRefreshing;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((RefreshTabContinuation) m((S3.c_2) obj2, (n4.v_2) obj)).p(O3.y_2.a);
    }

    @Override
    public final S3.c_2 m(S3.c_2 continuation, Object obj) {
        FilterKey filterKey = this.$tab;
        return new RefreshTabContinuation(this.$viewModel, filterKey, this.$isRefreshing$delegate, continuation);
    }

    @Override
    public final Object p(Object obj) {
        O3.a_2.e(obj);
        if (((Boolean) this.$isRefreshing$delegate.getValue()).booleanValue()) {
            // loadTab returns early while another load runs or when hasMore is false, so this
            // refresh can do nothing.
            this.$viewModel.loadTab(this.$tab);
        }
        return O3.y_2.a;
    }
}
