package fonts;

import androidx.compose.ui.text.font.FontWeight;

/** Adapter: FontWeight's constants under a renamed class; each holds the real weight. */
public final class FontWeightKey {
    /** FontWeight.Bold */
    public static final FontWeightKey bold = new FontWeightKey(FontWeight.Companion.getBold());
    /** FontWeight.Normal */
    public static final FontWeightKey normal = new FontWeightKey(FontWeight.Companion.getNormal());

    public final FontWeight real;

    private FontWeightKey(FontWeight real) { this.real = real; }
}
