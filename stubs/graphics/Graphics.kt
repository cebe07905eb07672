package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

// Adapters: Compose graphics under renamed classes (colours as packed longs).

/** SolidColor(color) */
class CreateWorldState(color: Long) {
    @JvmField val real = SolidColor(Color(color.toULong()))
}

/** Color constants */
object Colors {
    /** Color.Black */
    @JvmField val defaultColor = Color.Black.value.toLong()
    /** RectangleShape */
    @JvmField val rectangleShape = androidx.compose.ui.graphics.RectangleShape
    /** Color(argb): the packed value of an ARGB colour */
    @JvmStatic fun fromLong(argb: Long) = Color(argb).value.toLong()
    /** Color(argb) of an int */
    @JvmStatic fun fromInt(argb: Int) = Color(argb).value.toLong()
}

/** Colour constants */
object Palette {
    /** Color.Black */
    @JvmField val surface = Color.Black.value.toLong()
    /** Color.White */
    @JvmField val textPrimary = Color.White.value.toLong()
    /** color.copy(alpha) */
    @JvmStatic fun withAlpha(color: Long, alpha: Float) = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** Color constants */
object ColorConstants {
    /** Color.Unspecified (16L): the default colour is taken */
    @JvmField val disabledColor = Color.Unspecified.value.toLong()
}
