package theme

import androidx.compose.ui.graphics.Color

// Packed Color values: Java callers pass them where Compose takes a Color
object AppColors {
    @JvmField val primaryText: Long = Color(0xFF1C1B1F).value.toLong()
}
