/*
 * Row builder for a horizontal lazy row of worlds. When invoked with the row's ListContentScope,
 * it reads the current HomeUiState from the holder. It takes recentWorlds for variant 0 or
 * featuredWorlds for any other variant, then appends one interval covering the whole list. The
 * interval pairs an items provider and an item getter with a WorldListItemContent wrapped in a
 * composable block, and the navigator callback is handed to that content.
 */
package app.home;

import app.explore.WorldNavigator;
import app.ui.loader.LazyItemContent;
import app.ui.loader.ListContentScope;

import kotlin.Unit;

import composable.ComposableBlock;

import functions.ErrorSink;

import app.world.SlotUpdateFunction;

import internal.Checks;

import java.util.List;

import providers.ItemsProvider;

import runtime.CoroutineScopeHolder;

import app.worldlist.ListItemGetter;
import app.worldlist.WorldListItemContent;

public final class HomeRowContent implements ErrorSink {

    /**
     * 0 selects recentWorlds, and any other value selects featuredWorlds.
     */
    public final int variant;
    /**
     * Its value must be a HomeUiState, or the cast in invoke fails.
     */
    public final CoroutineScopeHolder state;
    public final WorldNavigator callback;

    public HomeRowContent(CoroutineScopeHolder state, WorldNavigator callback, int flag) {
        this.variant = flag;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        int variant = this.variant;
        ListContentScope $this$LazyRow = (ListContentScope) arg;
        switch (variant) {
            case 0:
                {
                    Checks.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                    // The list is read when the builder runs, so the row reflects the state held
                    // at that moment. An empty list still adds an interval, with size 0.
                    List list = ((HomeUiState) this.state.getValue()).recentWorlds;
                    // The ids given to SlotUpdateFunction, ItemsProvider, ListItemGetter and
                    // WorldListItemContent differ per branch. Change them together with the list
                    // they serve.
                    SlotUpdateFunction key = new SlotUpdateFunction(11, (byte) 0);
                    int size = list.size();
                    ItemsProvider itemsProvider = new ItemsProvider(18, key, list);
                    ListItemGetter itemGetter = new ListItemGetter(2, list);
                    WorldListItemContent itemContent = new WorldListItemContent(list, this.callback, 1);
                    ComposableBlock lambda = new ComposableBlock(-1091073711, itemContent, true);
                    LazyItemContent item = new LazyItemContent(itemsProvider, itemGetter, lambda);
                    // The interval spans size items, and positions 0 to size-1 are handled by the
                    // provider and getter built on the same list.
                    $this$LazyRow.intervals.add(size, item);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Checks.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                    // Same steps as variant 0 for featuredWorlds, with the other set of ids.
                    List list2 = ((HomeUiState) this.state.getValue()).featuredWorlds;
                    SlotUpdateFunction key2 = new SlotUpdateFunction(12, (byte) 0);
                    int size2 = list2.size();
                    ItemsProvider itemsProvider2 = new ItemsProvider(19, key2, list2);
                    ListItemGetter itemGetter2 = new ListItemGetter(3, list2);
                    WorldListItemContent itemContent2 = new WorldListItemContent(list2, this.callback, 2);
                    ComposableBlock lambda2 = new ComposableBlock(-1091073711, itemContent2, true);
                    LazyItemContent item2 = new LazyItemContent(itemsProvider2, itemGetter2, lambda2);
                    $this$LazyRow.intervals.add(size2, item2);
                    return Unit.INSTANCE;
                }
        }
    }
}
