package units;

import androidx.compose.ui.unit.TextUnitKt;

/** Adapter: Compose's TextUnit helpers under a renamed class; a TextUnit goes as its packed long. */
public final class Units {
    /** TextUnitKt.getSp(Int): value.sp */
    public static long sp(int value) { return TextUnitKt.getSp(value); }
}
