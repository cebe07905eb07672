/*
 * A Compose restart callback that calls PlayerComponents.SuggestionList again with the captured
 * title and item list. The variant selects a branch, but both branches make the identical call.
 */
package app.explore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemListAction implements Function2 {
    public final int variant;
    public final String title;
    public final ArrayList items;

    /**
     * The flags argument is not kept; only title, items and variant are stored.
     */
    public ItemListAction(String title, ArrayList items, int flags, int variant) {
        this.variant = variant;
        this.title = title;
        this.items = items;
    }

    public Object invoke(Object p1, Object p2) {
        // Variant 0 and every other value reach the same SuggestionList call, so the variant has
        // no effect on what is drawn.
        switch(this.variant) {
            case 0: {
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                // The changed argument is built from the constant 1, not from any stored mask.
                PlayerComponents.SuggestionList(this.title, this.items, O.q_2.of(composer), RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                PlayerComponents.SuggestionList(this.title, this.items, O.q_2.of(composer), RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
