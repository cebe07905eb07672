package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Adapter: CreationExtras.Empty under a renamed class. */
public final class ExtrasDefaults {
    /** CreationExtras.Empty */
    public static final CreationExtras EMPTY = CreationExtras.Empty.INSTANCE;
}
