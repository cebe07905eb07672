package vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

// Adapters: Compose's ImageVector, ImageVector.Builder and the vector defaults under renamed classes.

/** ImageVector under another name, holding the real one (an n0.f_2, which Icon takes). */
class ImageVector(real: androidx.compose.ui.graphics.vector.ImageVector) : n0.f_2(real)

/** ImageVector.Builder, built as R8's call gives it (the last argument a defaults mask: bit 32 leaves the tint at its default). */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    /**
     * tintBlendMode is ignored: the builder always gets ImageVector.Builder's default blend mode,
     * whatever the caller passes.
     */
    private val real = androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()), autoMirror = autoMirror,
    )

    /** ImageVector.Builder.build */
    fun build() = ImageVector(real.build())

    companion object {
        /** ImageVector.Builder.addPath(pathData, fill = brush), the other parameters at their defaults */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, pathData: List<PathNode>, fill: graphics.CreateWorldState) {
            builder.real.addPath(pathData, fill = fill.real)
        }
    }
}

/** VectorKt's defaults */
object VectorDefaults {
    /** DefaultFillType: PathFillType.NonZero */
    @JvmField val fillType = 0
}
