/*
 * Composable content lambda that forwards its captured list, selected index and modifier to
 * StoryDotsKt.storyDots, using the composer from arg0. Both switch branches make the same call, so
 * the outcome is the same for every variant.
 */
package app.explore;

import java.util.List;
import kotlin.Unit;

public final class RepeatedContent implements b4.e_2 {
    public final int variant;
    public final List items;
    public final int selectedIndex;
    public final a0.o_2 modifier;

    public RepeatedContent(List list, int selectedIndex, a0.o_2 modifier, int flags, int variant) {
        this.variant = variant;
        this.items = list;
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
    }

    @Override
    public final Object h(Object arg0, Object arg1) {
        int variant = this.variant;
        O.q_2 composer = (O.q_2) arg0;
        ((Integer) arg1).getClass();
        switch (variant) {
            case 0: {
                // The changed value is derived from the fixed constant 385 through O.d_2.W, not
                // from arg1.
                int changed = O.d_2.W(385);
                StoryDotsKt.storyDots(this.items, this.selectedIndex, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = O.d_2.W(385);
                StoryDotsKt.storyDots(this.items, this.selectedIndex, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
