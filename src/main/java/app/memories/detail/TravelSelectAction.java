/*
 * Zero-argument click callback that passes a captured TravelVO to a one-argument selection
 * callback, so each row can carry its own travel.
 */
package app.memories.detail;

import com.zalterio.playground.data.model.TravelVO;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TravelSelectAction implements Function0 {

    public final int kind;

    public final Function1 onSelect;

    public final TravelVO travel;

    public TravelSelectAction(Function1 onSelect, TravelVO travel, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.travel = travel;
    }

    @Override
    public final Object invoke() {
        // Both kinds call onSelect with the same travel, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                TravelVO travel = this.travel;
                Function1 onSelect = this.onSelect;
                onSelect.invoke(travel);
                return Unit.INSTANCE;
            default:
                TravelVO travel2 = this.travel;
                Function1 onSelect2 = this.onSelect;
                onSelect2.invoke(travel2);
                return Unit.INSTANCE;
        }
    }
}
