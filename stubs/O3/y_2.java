package O3;

import kotlin.Unit;

/** Adapter: kotlin.Unit under its obfuscated name. */
public final class y_2 {
    /** Unit.INSTANCE */
    public static final Unit a = Unit.INSTANCE;
}
