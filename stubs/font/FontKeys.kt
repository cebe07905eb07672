package font

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** Adapter: FontWeight's constants under a renamed class. */
object FontWeightKey {
    /** FontWeight.Normal */
    @JvmField val normal = FontWeight.Normal
    /** FontWeight.Bold */
    @JvmField val bold = FontWeight.Bold
}

/** Adapter: FontFamily's generic families under a renamed class. */
object FontFamilyKey {
    /** FontFamily.Default */
    @JvmField val standard = FontFamily.Default
    /** FontFamily.Monospace */
    @JvmField val alternate = FontFamily.Monospace
}
