/*
 * Captures the arguments of one icon draw and, when invoked with a composer, forwards them
 * unchanged to ControlsLayout.drawIconResource, then returns Unit.
 */
package app.explore;

import kotlin.Unit;

/**
 * All fields are final, so each instance draws the same icon with the same size, enabled flag and
 * callbacks every time it is invoked.
 */
public final class ControlPanelComposable implements b4.e_2 {
    public final boolean enabled$inlined;
    public final String iconName$inlined;
    public final int iconRes$inlined;
    public final float iconSizeDp$inlined;
    public final b4.a_2 normalIcon$inlined;
    public final b4.a_2 activeIcon$inlined;

    public ControlPanelComposable(String iconName, int iconRes, float iconSizeDp, boolean enabled, b4.a_2 normalIcon, b4.a_2 activeIcon, int changed) {
        this.iconName$inlined = iconName;
        this.iconRes$inlined = iconRes;
        this.iconSizeDp$inlined = iconSizeDp;
        this.enabled$inlined = enabled;
        this.normalIcon$inlined = normalIcon;
        this.activeIcon$inlined = activeIcon;
    }

    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        O.q_2 composer = (O.q_2) composerArg;
        ((Number) flagsArg).intValue();
        // The change value passed on is always O.d_2.W(1), whatever flags and changed hold.
        ControlsLayout.drawIconResource(this.iconName$inlined, this.iconRes$inlined, this.iconSizeDp$inlined, this.enabled$inlined, this.normalIcon$inlined, this.activeIcon$inlined, composer, O.d_2.W(1));
        return Unit.INSTANCE;
    }
}
