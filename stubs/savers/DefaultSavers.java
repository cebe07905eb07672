package savers;

import saving.StateSaver;

/** Adapter: Compose's autoSaver (the value saved as itself) under another name. */
public final class DefaultSavers {
    public static final StateSaver saver = new StateSaver(0, (scope, value) -> value, value -> value);
}
