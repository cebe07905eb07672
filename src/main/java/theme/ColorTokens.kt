/*
 * Same bits as AppColors.secondaryText and AppColors.unselectedColor.
 */
package theme

import androidx.compose.ui.graphics.Color

// Packed Color values: Java callers pass them where Compose takes a Color
object ColorTokens {
    @JvmField val textColor: Long = Color(0xFF49454F).value.toLong()
}
