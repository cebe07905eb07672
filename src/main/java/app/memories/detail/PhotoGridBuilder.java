/*
 * Fills a lazy vertical grid scope from a list. An empty list yields a single placeholder item;
 * otherwise each element gets one cell drawn by WorldListItemContent with the click callback. A
 * further item is appended while loadingMore is set. It follows the same shape as
 * GridContentBuilder but passes no item action.
 */
package app.memories.detail;

import app.compose.focus.FocusItems;
import app.navigation.ComposeLambda;
import app.world.SlotUpdateFunction;
import app.worldlist.ListItemGetter;
import app.worldlist.WorldListItemContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PhotoGridBuilder implements Function1 {

    public final List items;

    public final boolean loadingMore;

    public final Function1 onItemClick;

    public PhotoGridBuilder(List items, boolean loadingMore, Function1 onItemClick) {
        this.items = items;
        this.loadingMore = loadingMore;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj) {
        w.g_2 scope = (w.g_2) obj;
        // A null scope throws here, before any item is added.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
        List list = this.items;
        // An empty list adds only the creations-empty item.
        // ProfileTabContentLambda numbers the grids' four item bodies in source order: 1 and 3 draw the
        // empty state, 2 and 4 the loading spinner.
        if (list.isEmpty()) {
            w.g_2.R(scope, new ComposeLambda(9), ProfileComposables.creationsContent);
        } else {
            SlotUpdateFunction slotUpdateFunction = new SlotUpdateFunction(13, (byte) 0);
            // size is read once, so the number of cells is fixed to the list's length when this
            // builder runs.
            int size = list.size();
            FocusItems gridItemProvider = new FocusItems(28, slotUpdateFunction, list);
            ListItemGetter listItemGetter = new ListItemGetter(5, list);
            scope.S(size, gridItemProvider, listItemGetter, new W.a_2(1229287273, new WorldListItemContent(list, this.onItemClick, 3), true));
        }
        // This check is independent of the branch above: an empty list while loading adds both
        // items.
        if (this.loadingMore) {
            w.g_2.R(scope, new ComposeLambda(10), ProfileComposables.explorationsContent);
        }
        return Unit.INSTANCE;
    }
}
