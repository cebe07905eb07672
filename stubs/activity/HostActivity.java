package activity;

import android.app.Activity;

/** Adapter: the ComponentActivity that owns an OnBackPressedDispatcher, under another name; wraps the real one. */
public final class HostActivity {
    public final Activity real;

    public HostActivity(Activity real) { this.real = real; }
}
