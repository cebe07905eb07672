package androidx.lifecycle;

import android.view.View;

/** Adapter: lifecycle's ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner under another name. */
public final class ViewTreeOwners {
    /** ViewTreeLifecycleOwner.get */
    public static LifecycleOwner findLifecycleOwner(View view) { return ViewTreeLifecycleOwner.get(view); }
    /** ViewTreeLifecycleOwner.set */
    public static void setLifecycleOwner(View view, LifecycleOwner owner) { ViewTreeLifecycleOwner.set(view, owner); }
    /** ViewTreeViewModelStoreOwner.get */
    public static ViewModelStoreOwner findViewModelStoreOwner(View view) { return ViewTreeViewModelStoreOwner.get(view); }
}
