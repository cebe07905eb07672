package activity;

import android.window.OnBackInvokedDispatcher;

/** Adapter: androidx.activity's Api33Impl under another name. */
public final class BackApi {
    /** Api33Impl.getOnBackInvokedDispatcher(activity): Activity.getOnBackInvokedDispatcher() */
    public static OnBackInvokedDispatcher dispatcherOf(HostActivity activity) { return activity.real.getOnBackInvokedDispatcher(); }
}
