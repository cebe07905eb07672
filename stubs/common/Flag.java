package common;

/** Adapter: kotlin's Ref.BooleanRef (a captured, mutable boolean) under another name. */
public final class Flag {
    /** Ref.BooleanRef.element */
    public boolean value;
}
