package core;

/** Adapter: kotlin's Unit under another name. */
public final class Done {
    /** Unit.INSTANCE */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
