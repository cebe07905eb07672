/*
 * Color(0xFF1C1B1F) keeps the ARGB value in the upper 32 bits with zeros below, so each Long here
 * is that value shifted left by 32, negative for opaque colors, and not the literal itself.
 * secondaryText and unselectedColor hold equal bits.
 */
package theme

import androidx.compose.ui.graphics.Color

// Packed Color values: Java callers pass them where Compose takes a Color
object AppColors {
    @JvmField val primaryText: Long = Color(0xFF1C1B1F).value.toLong()
    @JvmField val secondaryText: Long = Color(0xFF49454F).value.toLong()
    /** The bottom bar's selected tab */
    @JvmField val selectedColor: Long = Color(0xFF6750A4).value.toLong()
    @JvmField val unselectedColor: Long = Color(0xFF49454F).value.toLong()
    @JvmField val indicatorColor: Long = Color(0xFFE8DEF8).value.toLong()
    /** Secondary text on the dark loading screen */
    @JvmField val muted: Long = Color(0xB3FFFFFF).value.toLong()
    /** The explore screen's highlight (progress ring, chosen chip) */
    @JvmField val accent: Long = Color(0xFF7C5CFF).value.toLong()
}
