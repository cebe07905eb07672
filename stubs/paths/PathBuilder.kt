package paths

import androidx.compose.ui.graphics.vector.PathNode

/** Adapter: Compose's vector PathBuilder under another name, with its node list as a field (the capacity R8 gives). */
class PathBuilder(capacity: Int) {
    /**
     * capacity only presizes the list; more nodes than that still go in.
     */
    @JvmField val nodes = ArrayList<PathNode>(capacity)

    fun moveTo(x: Float, y: Float) = add(PathNode.MoveTo(x, y))
    fun lineTo(x: Float, y: Float) = add(PathNode.LineTo(x, y))
    fun lineToRelative(dx: Float, dy: Float) = add(PathNode.RelativeLineTo(dx, dy))
    fun horizontalLineToRelative(dx: Float) = add(PathNode.RelativeHorizontalTo(dx))
    fun verticalLineToRelative(dy: Float) = add(PathNode.RelativeVerticalTo(dy))
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))
    fun close() = add(PathNode.Close)

    private fun add(node: PathNode): PathBuilder { nodes.add(node); return this }
}
