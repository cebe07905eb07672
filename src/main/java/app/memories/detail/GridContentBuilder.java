/*
 * Fills a lazy vertical grid scope with creation items: either one empty-state item or one cell
 * per list element, plus a trailing item while more are loading. Cells are drawn by
 * GridCellContent, which receives both the click callback and the action callback.
 */
package app.memories.detail;

import app.compose.focus.FocusItems;
import app.navigation.ComposeLambda;
import app.ui.GridCellContent;
import app.world.SlotUpdateFunction;
import app.worldlist.ListItemGetter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GridContentBuilder implements Function1 {

    public final List items;

    public final boolean loadingMore;

    public final Function1 onItemClick;

    public final Function1 onItemAction;

    public GridContentBuilder(List items, boolean loadingMore, Function1 onItemClick, Function1 onItemAction) {
        this.items = items;
        this.loadingMore = loadingMore;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object obj) {
        w.g_2 scope = (w.g_2) obj;
        // A null scope throws here, naming the receiver, before any item is added.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
        List list = this.items;
        // The empty and loading states are independent: an empty list with loadingMore true adds
        // two items, the empty-state one and then the loading one.
        if (list.isEmpty()) {
            w.g_2.R(scope, new ComposeLambda(11), ProfileComposables.creationsEmptyContent);
        } else {
            SlotUpdateFunction slotUpdateFunction = new SlotUpdateFunction(14, (byte) 0);
            // size is read once, so the cell count matches the list's length at the moment this
            // builder runs.
            int size = list.size();
            FocusItems gridItemProvider = new FocusItems(29, slotUpdateFunction, list);
            ListItemGetter listItemGetter = new ListItemGetter(6, list);
            scope.S(size, gridItemProvider, listItemGetter, new W.a_2(1229287273, new GridCellContent(list, this.onItemClick, this.onItemAction, 2), true));
        }
        if (this.loadingMore) {
            w.g_2.R(scope, new ComposeLambda(12), ProfileComposables.explorationsEmptyContent);
        }
        return Unit.INSTANCE;
    }
}
