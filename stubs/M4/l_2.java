package M4;

/** Adapter: material-icons' cached vectors (Icons.Filled) under an obfuscated name. */
public final class l_2 {
    /** Icons.Filled.Download's cached vector */
    public static n0.f_2 b;

    /** Icons.AutoMirrored.Filled.Send's cached vector */
    public static n0.f_2 a_4;

    /** TextUnitKt.getSp(Int): value.sp, packed */
    public static long T(int value) { return androidx.compose.ui.unit.TextUnitKt.getSp(value); }

    /** TextUnitKt.getSp(Double): value.sp, packed */
    public static long S(double value) { return androidx.compose.ui.unit.TextUnitKt.getSp(value); }

    /**
     * Stand-in for the "AI audio" sheet's body (SessionLambda variant 2), which is not in the tree; nothing builds
     * that sheet, so this draws nothing.
     */
    public static void d(J3.k_2 state, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
    }
}
