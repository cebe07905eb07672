package P3;

import java.util.List;
import kotlin.collections.EmptyList;

/** Adapter: kotlin.collections.EmptyList under its obfuscated name. */
public final class u_2 {
    /** EmptyList.INSTANCE */
    public static final List a = EmptyList.INSTANCE;
}
