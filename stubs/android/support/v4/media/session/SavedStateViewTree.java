package android.support.v4.media.session;

import android.view.View;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/** Adapter: savedstate's ViewTreeSavedStateRegistryOwner under another name. */
public final class SavedStateViewTree {
    /** ViewTreeSavedStateRegistryOwner.get */
    public static SavedStateRegistryOwner findSavedStateRegistryOwner(View view) { return ViewTreeSavedStateRegistryOwner.get(view); }
}
