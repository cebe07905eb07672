package collections;

import java.util.List;
import kotlin.collections.EmptyList;

/** Adapter: kotlin.collections.EmptyList under another name. */
public final class EmptyItems {
    /** EmptyList.INSTANCE */
    public static final List INSTANCE = EmptyList.INSTANCE;
}
