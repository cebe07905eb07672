package activity;

import android.window.OnBackInvokedDispatcher;
import androidx.activity.OnBackPressedDispatcher;

/** Adapter: OnBackPressedDispatcher under another name, read through its fields; wraps the real one. */
public final class BackPressDispatcher {
    public final OnBackPressedDispatcher real;
    /** the dispatcher's invokedDispatcher, handed on by updateCallback */
    public OnBackInvokedDispatcher invoker;
    /** OnBackPressedDispatcher.hasEnabledCallbacks(), as of this adapter's making */
    public final boolean hasEnabledCallbacks;

    public BackPressDispatcher(OnBackPressedDispatcher real) {
        this.real = real;
        hasEnabledCallbacks = real.hasEnabledCallbacks();
    }

    /** updateEnabledCallbacks: OnBackPressedDispatcher.setOnBackInvokedDispatcher(invoker), which sets it and registers by the dispatcher's own enabled state */
    public void updateCallback(boolean enabled) { real.setOnBackInvokedDispatcher(invoker); }
}
