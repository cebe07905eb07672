package app.theme

import androidx.compose.ui.graphics.Color

// The app shell's colours, packed: Java callers pass them where Compose takes a Color
object Palette {
    /** The bottom bar's container */
    @JvmField val background: Long = Color(0xFFF7F2FA).value.toLong()
    /** Spinners on buttons */
    @JvmField val outline: Long = Color(0xFF79747E).value.toLong()
}
