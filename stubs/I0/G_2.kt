package I0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Adapter: PlatformTextStyle(includeFontPadding = false) under its obfuscated name. */
class u_2 {
    @JvmField val real = PlatformTextStyle(includeFontPadding = false)
}

/**
 * Adapter: TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, platformStyle, lineHeightStyle)
 * under its obfuscated name, with R8's shorter parameter list (Color and TextUnit packed as longs, TextAlign as its
 * int value); the mask only marks the defaults. `real` is the TextStyle.
 */
class G_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long,
    platformStyle: u_2?, lineHeightStyle: T0.e_2?, mask: Int,
) {
    @JvmField val real = TextStyle(
        color = Color(color.toULong()), fontSize = unit(fontSize), fontWeight = fontWeight,
        letterSpacing = unit(letterSpacing), textAlign = TextAlign.values()[textAlign - 1], lineHeight = unit(lineHeight),
        platformStyle = platformStyle?.real, lineHeightStyle = lineHeightStyle?.real,
    )

    private companion object {
        // a packed TextUnit: its unit type in bits 32-39 (1 sp, 2 em, else unspecified), its float value below
        fun unit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
            0x100000000L -> Float.fromBits(packed.toInt()).sp
            0x200000000L -> Float.fromBits(packed.toInt()).em
            else -> TextUnit.Unspecified
        }
    }
}
