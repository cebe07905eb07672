/*
 * Draws one pager page. g receives the page index, an O.q_2 and an int of flags. When it renders,
 * it calls TextJoiner.TabPage with the FilterKey at that index in FilterKey.ENTRIES and that key's
 * FilterItem from the FilterState currently held in $state.
 */
package app.worldlist;

import androidx.navigation.NavController;

import O.b0_2;

import app.explore.WorldNavigator;
import app.screens.TextJoiner;

import java.util.Map;
import kotlin.Unit;

public final class TabPagerLambda implements b4.f_2 {
    public final WorldListViewModel $viewModel;
    public final NavController $pageHeader;
    public final WorldNavigator $navigationManager;
    public final b0_2 $state;

    public TabPagerLambda(WorldListViewModel worldListViewModel, NavController pageHeader, WorldNavigator worldNavigator, b0_2 state) {
        this.$viewModel = worldListViewModel;
        this.$pageHeader = pageHeader;
        this.$navigationManager = worldNavigator;
        this.$state = state;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        int page = ((Number) obj).intValue();
        O.q_2 composer = (O.q_2) obj2;
        int flags = ((Number) obj3).intValue();
        // When neither bit 2 nor bit 4 is set, the flags gain 4 if composer.d(page) returns true,
        // and 2 otherwise.
        if ((flags & 6) == 0) {
            flags |= composer.d(page) ? 4 : 2;
        }
        // composer.L() replaces rendering only when flags & 19 equals 18 and composer.x() is true.
        // For example, flags 18 can skip, while flags 20 gives 16 and always renders.
        if ((flags & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            java.util.List entries = FilterKey.ENTRIES;
            Map tabs = ((FilterState) this.$state.getValue()).tabs;
            // entries.get throws IndexOutOfBoundsException for a page index outside
            // FilterKey.ENTRIES. The FilterItem is read on every call, so the page follows state
            // changes.
            TextJoiner.TabPage((FilterKey) entries.get(page), (FilterItem) P3.B_2.M(entries.get(page), tabs), this.$viewModel, this.$pageHeader, this.$navigationManager, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
