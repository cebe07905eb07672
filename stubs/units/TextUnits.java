package units;

/** Adapter: Compose's TextUnit helpers under a renamed class; a TextUnit goes as its packed long. */
public final class TextUnits {
    /** TextUnitKt.getSp(Int): value.sp */
    public static long sp(int value) { return androidx.compose.ui.unit.TextUnitKt.getSp(value); }
}
