package E4

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** Adapter: Compose's vector PathBuilder under an obfuscated name (R8 put it beside OkHttp's classes). */
class o_2(capacity: Int) {
    private val real = PathBuilder()

    /** PathBuilder.nodes: the builder's own list, which the app adds nodes to as well */
    @JvmField val a = real.nodes as ArrayList<PathNode>

    /** PathBuilder.moveTo */
    fun p(x: Float, y: Float) { real.moveTo(x, y) }

    /** PathBuilder.lineTo */
    fun n(x: Float, y: Float) { real.lineTo(x, y) }

    /** PathBuilder.lineToRelative */
    fun o(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }

    /** PathBuilder.horizontalLineTo */
    fun l(x: Float) { real.horizontalLineTo(x) }

    /** PathBuilder.horizontalLineToRelative */
    fun m(dx: Float) { real.horizontalLineToRelative(dx) }

    /** PathBuilder.verticalLineToRelative */
    fun t(dy: Float) { real.verticalLineToRelative(dy) }

    /** PathBuilder.close */
    fun j() { real.close() }
}
