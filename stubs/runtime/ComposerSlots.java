package runtime;

import androidx.compose.runtime.Composer;

/** Adapter: Composer.Companion under another name. */
public final class ComposerSlots {
    /** Composer.Empty */
    public static final Object empty = Composer.Companion.getEmpty();
}
