/*
 * Defers a character action row to a composer: h passes the captured action list, callback,
 * modifier, page layout and spacing to ControlsLayout.characterActionRow together with the stored
 * change value.
 */
package app.explore;

import java.util.List;
import kotlin.Unit;

public final class ListComposable implements b4.e_2 {
    public final int $$changed;
    public final List characterActions$inlined;
    public final int switching_field;
    public final PageLayout layout$inlined;
    public final a0.o_2 modifier$inlined;
    public final b4.c_2 onAction$inlined;
    public final float spacing$inlined;

    public ListComposable(List characterActions, b4.c_2 onAction, a0.o_2 modifier, PageLayout pageLayout, float spacing, int changed, int variant) {
        this.switching_field = variant;
        this.characterActions$inlined = characterActions;
        this.onAction$inlined = onAction;
        this.modifier$inlined = modifier;
        this.layout$inlined = pageLayout;
        this.spacing$inlined = spacing;
        this.$$changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        int switching_field = this.switching_field;
        O.q_2 composer = (O.q_2) composerArg;
        ((Number) flagsArg).intValue();
        // Each variant makes the same call, so switching_field does not change what is drawn.
        switch (switching_field) {
            case 0:
                // The stored change value gets its low bit set before O.d_2.W; for example 4
                // becomes 5, and an odd value passes through unchanged.
                ControlsLayout.characterActionRow(this.characterActions$inlined, this.onAction$inlined, this.modifier$inlined, this.layout$inlined, this.spacing$inlined, composer, O.d_2.W(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                ControlsLayout.characterActionRow(this.characterActions$inlined, this.onAction$inlined, this.modifier$inlined, this.layout$inlined, this.spacing$inlined, composer, O.d_2.W(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
