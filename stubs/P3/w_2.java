package P3;

import java.util.Set;
import kotlin.collections.EmptySet;

/** Adapter: kotlin.collections.EmptySet under its obfuscated name. */
public final class w_2 {
    /** EmptySet.INSTANCE */
    public static final Set a = EmptySet.INSTANCE;
}
