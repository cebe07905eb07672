package core;

/** Adapter: kotlin.Unit under another name. */
public final class Unit {
    /** Unit.INSTANCE */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
