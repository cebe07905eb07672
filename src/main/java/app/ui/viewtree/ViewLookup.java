/*
 * Two single-argument lookups on a View, chosen by mode: parentLookup (mode 0) returns the view's
 * parent when that parent is itself a View, and tagLookup (any other mode) returns the tag stored
 * under view_tree_saved_state_registry_owner when it is a ViewTreeOwner.
 */
package app.ui.viewtree;

import android.view.View;
import android.view.ViewParent;
import kotlin.jvm.internal.Intrinsics;
import com.zalterio.playground.R;

public final class ViewLookup extends c4.Lambda implements b4.Function1 {
    public static final ViewLookup parentLookup = new ViewLookup(1, 0);
    public static final ViewLookup tagLookup = new ViewLookup(1, 1);
    public final int mode;

    public ViewLookup(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object view) {
        switch (mode) {
            case 0:
                View startView = (View) view;
                Intrinsics.checkNotNullParameter(startView, "view");
                ViewParent parent = startView.getParent();
                // A parent that is not a View, as at the root of a window, or no parent at all
                // gives null.
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            default:
                View startView2 = (View) view;
                Intrinsics.checkNotNullParameter(startView2, "view");
                Object tag = startView2.getTag(R.id.view_tree_saved_state_registry_owner);
                if (tag instanceof ViewTreeOwner) {
                    return (ViewTreeOwner) tag;
                }
                return null;
        }
    }
}
