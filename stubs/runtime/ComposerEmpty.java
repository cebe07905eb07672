package runtime;

/** Adapter: Composer.Empty under another name. */
public final class ComposerEmpty {
    /** Composer.Companion.getEmpty() */
    public static final Object VALUE = androidx.compose.runtime.Composer.Companion.getEmpty();
}
