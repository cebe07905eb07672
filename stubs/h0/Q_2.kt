package h0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Adapter: SolidColor under its obfuscated name, built from a packed colour; holds the real brush. */
class Q_2(color: Long) {
    @JvmField val real: Brush = SolidColor(Color(color.toULong()))
}
