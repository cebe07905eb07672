package D0;

import android.view.View;

/** Adapter: Compose's ViewCompatShims (content capture) under its obfuscated name. */
public final class g_2 {
    /** ViewCompatShims.setImportantForContentCapture: View.setImportantForContentCapture (API 30+ callers) */
    public static void a(View view, int mode) { view.setImportantForContentCapture(mode); }
}
