package jvm;

/** Adapter: kotlin.jvm.internal.Intrinsics under a renamed package. */
public final class Intrinsics {
    /** Intrinsics.checkNotNullParameter */
    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    /** Intrinsics.areEqual */
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
}
