/*
 * Called with a grid item scope, the item index, the composer and change flags. It looks up the
 * travel at that index and composes ExplorationCell for it. Each cell gets two TravelSelectAction
 * callbacks bound to that same travel: kind 0 wraps onItemClick and kind 1 wraps onItemAction.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.memories.detail.TravelSelectAction;
import app.profile.ProfileScreenKt;

import com.zalterio.playground.data.model.TravelVO;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The body of one exploration cell of the profile's grid: the cell of travels[index]. A tap hands the travel to
 * onItemClick, its world button to onItemAction.
 */
public final class GridCellContent implements Function4 {
    public final List travels;
    public final Function1 onItemClick;
    public final Function1 onItemAction;

    /** kind: R8's merge index; the profile's exploration cell is the one the app builds */
    public GridCellContent(List travels, Function1 onItemClick, Function1 onItemAction, int kind) {
        this.travels = travels;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The index arrives boxed as a Number. One past the end of travels throws from List.get,
        // so the grid's item count must match the list's size.
        TravelVO travel = (TravelVO) travels.get(((Number) index).intValue());
        // Both actions are built anew on each composition of the cell, each capturing the travel
        // read just above.
        ProfileScreenKt.ExplorationCell(travel, new TravelSelectAction(onItemClick, travel, 0),
                new TravelSelectAction(onItemAction, travel, 1), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
