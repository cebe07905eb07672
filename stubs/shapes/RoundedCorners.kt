package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Adapter: foundation's RoundedCornerShape under a renamed class (Dp as float). */
object RoundedCorners {
    /** RoundedCornerShape(size) */
    @JvmStatic fun shape(size: Float): Shape = RoundedCornerShape(size.dp)
}
