package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Adapter: foundation-layout's Spacer under a renamed class. */
public final class Spacers {
    /** Spacer(modifier) */
    public static void spacer(composition.UiComposer composer, Modifier modifier) { u.c_2.b((Composer) composer, modifier); }
}
