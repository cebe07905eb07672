package n0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Adapter: ImageVector.Builder under its obfuscated name, built as R8's call gives it (the last argument a defaults
 * mask: bit 32 leaves the tint colour at its default; the app leaves the blend mode at its default throughout).
 */
class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int
) {
    /**
     * tintBlendMode is never passed, so the builder keeps its default; only mask bit 32 picks
     * Color.Unspecified over tintColor.
     */
    private val real = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()), autoMirror = autoMirror
    )

    /** ImageVector.Builder.build */
    fun b() = f_2(real.build())

    companion object {
        /** ImageVector.Builder.addPath(pathData, fill = brush), the other parameters at their defaults */
        @JvmStatic
        fun a(builder: e_2, pathData: List<*>, brush: h0.Q_2) {
            builder.real.addPath(pathData.map { (it as? PathNodeAdapter)?.real ?: it as PathNode }, fill = brush.real)
        }
    }
}
