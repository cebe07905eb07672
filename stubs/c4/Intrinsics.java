package c4;

/** Adapter: kotlin.jvm.internal.Intrinsics under a renamed package (see k_2). */
public final class Intrinsics {
    /** Intrinsics.checkNotNullParameter */
    public static void f(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void e(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
}
