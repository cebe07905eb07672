/*
 * Defers one of two control draws to a composer: the variant fixed at construction picks
 * ControlsLayout.rotationControl or ControlsLayout.directionControl, and both receive the same
 * callback, modifier and spacing.
 */
package app.explore;

import kotlin.Unit;

public final class DualActionComposable implements b4.e_2 {
    public final int switching_field;
    public final a0.o_2 modifier$inlined;
    public final b4.c_2 onAction$inlined;
    public final float spacing$inlined;

    public DualActionComposable(b4.c_2 onAction, a0.o_2 modifier, float spacing, int changed, int variant) {
        this.switching_field = variant;
        this.onAction$inlined = onAction;
        this.modifier$inlined = modifier;
        this.spacing$inlined = spacing;
    }

    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        int switching_field = this.switching_field;
        O.q_2 composer = (O.q_2) composerArg;
        ((Number) flagsArg).intValue();
        // Only 0 selects the rotation control; any other variant, negative values included,
        // selects the direction control, and the change value is always O.d_2.W(1).
        switch (switching_field) {
            case 0:
                ControlsLayout.rotationControl(this.onAction$inlined, this.modifier$inlined, this.spacing$inlined, composer, O.d_2.W(1));
                return Unit.INSTANCE;
            default:
                ControlsLayout.directionControl(this.onAction$inlined, this.modifier$inlined, this.spacing$inlined, composer, O.d_2.W(1));
                return Unit.INSTANCE;
        }
    }
}
