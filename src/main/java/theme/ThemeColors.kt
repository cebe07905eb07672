package theme

import androidx.compose.ui.graphics.Color

// Packed Color values: Java callers pass them where Compose takes a Color
object ThemeColors {
    /** The app shell's page background */
    @JvmField val background: Long = Color(0xFFFFFBFE).value.toLong()
}
