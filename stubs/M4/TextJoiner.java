package M4;

/** Adapter: an R8-merged class under an obfuscated name; a text button label of ProfileTabContentLambda calls its sp. */
public final class TextJoiner {
    /** TextUnitKt.getSp(Int): value.sp, packed */
    public static long T(int value) { return androidx.compose.ui.unit.TextUnitKt.getSp(value); }
}
