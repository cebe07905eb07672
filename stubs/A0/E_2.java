package A0;

import android.content.Context;
import android.view.ViewGroup;

/** Adapter: Compose's AndroidComposeView under its obfuscated name; its focus calls are the real View's. */
public abstract class E_2 extends ViewGroup {
    public E_2(Context context) { super(context); }

    /** AndroidComposeView.onFetchFocusRect: the focused node's bounds, or null */
    public abstract Object x();
}
