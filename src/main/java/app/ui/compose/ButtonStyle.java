/*
 * Immutable bundle of button sizing, gravity, color provider, click handlers, shape and border.
 */
package app.ui.compose;

import U3.i_2;

import b4.c_2;
import b4.e_2;
import b4.f_2;

import c4.h_2;

public final class ButtonStyle {
    public final i_2 border;
    public final c_2 colorProvider;
    public final int gravity;
    public final int maxWidth;
    public final int minHeight;
    public final int minWidth;
    public final h_2 onClick;
    public final h_2 onLongClick;
    public final i_2 shape;

    /**
     * The handlers, shape and border are downcast from their interface types to h_2 and i_2, so
     * arguments of other implementations throw ClassCastException; colorProvider is stored without
     * a cast.
     */
    public ButtonStyle(int minWidth, int minHeight, int maxWidth, c_2 onClick, c_2 colorProvider, c_2 onLongClick, int gravity, e_2 shape, f_2 border) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.onClick = (h_2) onClick;
        this.colorProvider = colorProvider;
        this.onLongClick = (h_2) onLongClick;
        this.gravity = gravity;
        this.shape = (i_2) shape;
        this.border = (i_2) border;
    }
}
