/*
 * Adapts an exploration-grid call to a two-argument function. It captures the list, scroll
 * position, loading flag and four callbacks, including the item action that BottomGridContent does
 * not carry. invoke forwards them, with the first argument, to ProfileScreenKt.ExplorationGrid.
 */
package app.memories.detail;

import app.profile.ProfileScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class GridScreenContent implements Function2 {

    public final List items;

    public final ScrollPosition scrollPosition;

    public final boolean loadingMore;

    public final Function0 onLoadMore;

    public final Function2 onScroll;

    public final Function1 onItemClick;

    public final Function1 onItemAction;

    public GridScreenContent(List items, ScrollPosition scrollPosition, boolean loadingMore, Function0 onLoadMore, Function2 onScroll, Function1 onItemClick, Function1 onItemAction, int changed) {
        this.items = items;
        this.scrollPosition = scrollPosition;
        this.loadingMore = loadingMore;
        this.onLoadMore = onLoadMore;
        this.onScroll = onScroll;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer or the cast throws; the flags passed on come from
        // W(1) regardless of its value.
        O.q_2 composer = (O.q_2) obj;
        ((Integer) obj2).getClass();
        int flags = O.d_2.W(1);
        Function1 onItemClick = this.onItemClick;
        Function1 onItemAction = this.onItemAction;
        ProfileScreenKt.ExplorationGrid(this.items, this.scrollPosition, this.loadingMore, this.onLoadMore, this.onScroll, onItemClick, onItemAction, composer, flags);
        return Unit.INSTANCE;
    }
}
