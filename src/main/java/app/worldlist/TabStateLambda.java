/*
 * Draws one tab page: h calls TextJoiner.TabPage with the captured tab, its FilterItem, the view
 * model, the NavController held in $pageHeader and the WorldNavigator, passing flags O.d_2.W(1).
 * Unlike TabPagerLambda, the FilterItem is fixed when the object is built and is not read from
 * state on each call.
 */
package app.worldlist;

import androidx.navigation.NavController;

import app.explore.WorldNavigator;
import app.screens.TextJoiner;
import kotlin.Unit;

public final class TabStateLambda implements b4.e_2 {
    public final FilterKey $tab;
    public final FilterItem $tabState;
    public final WorldListViewModel $viewModel;
    public final NavController $pageHeader;
    public final WorldNavigator $navigationManager;

    public TabStateLambda(FilterKey filterKey, FilterItem filterItem, WorldListViewModel worldListViewModel, NavController pageHeader, WorldNavigator worldNavigator, int changed) {
        this.$tab = filterKey;
        this.$tabState = filterItem;
        this.$viewModel = worldListViewModel;
        this.$pageHeader = pageHeader;
        this.$navigationManager = worldNavigator;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        O.q_2 composer = (O.q_2) obj;
        ((Integer) obj2).getClass();
        int flags = O.d_2.W(1);
        TextJoiner.TabPage(this.$tab, this.$tabState, this.$viewModel, this.$pageHeader, this.$navigationManager, composer, flags);
        return Unit.INSTANCE;
    }
}
