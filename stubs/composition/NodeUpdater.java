package composition;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Adapter: Compose's Updater under another name. */
public final class NodeUpdater {
    /** Updater.set(value, setter) (O.d_2.S) */
    public static void set(UiComposer composer, Function2 setter, Object value) { O.d_2.S((Composer) composer, setter, value); }
}
