package base;

import kotlin.Unit;

/** Adapter: kotlin.Unit under another name. */
public final class UnitValue {
    /** Unit.INSTANCE */
    public static final Unit INSTANCE = Unit.INSTANCE;
}
