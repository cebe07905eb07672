package common;

import androidx.compose.runtime.Composer;

/** Adapter: an R8-outlined Compose step under a renamed class. */
public final class ComposeHelpers {
    /** Updater.set of a node's composite key hash (c4.i_2.p) */
    public static void updateKeyHash(int hash, composition.UiComposer composer, int value, nodes.KeyHashSetter setter) {
        c4.i_2.p(hash, (Composer) composer, value, setter);
    }
}
