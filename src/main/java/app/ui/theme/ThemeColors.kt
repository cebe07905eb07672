package app.ui.theme

import androidx.compose.ui.graphics.Color

// Packed Color values: Java callers pass them where Compose takes a Color
object ThemeColors {
    /** Button labels on the explore screen */
    @JvmField val labelColor: Long = Color(0xFF1C1B1F).value.toLong()

    /** The story input bar's send button and cursor */
    @JvmField val accentColor: Long = Color(0xFF6750A4).value.toLong()
}
