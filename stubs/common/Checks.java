package common;

/** Adapter: kotlin's Intrinsics under a renamed class. */
public final class Checks {
    /** Intrinsics.areEqual */
    public static boolean equal(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
}
