package n0

import androidx.compose.ui.graphics.vector.PathNode

/** Adapter: a PathNode under an obfuscated name (PathNode is sealed); [e_2.a] hands on the real one. */
open class PathNodeAdapter(@JvmField val real: PathNode)

/** Adapter: PathNode.MoveTo under its obfuscated name. */
class n_2(x: Float, y: Float) : PathNodeAdapter(PathNode.MoveTo(x, y))

/** Adapter: PathNode.LineTo under its obfuscated name. */
class m_2(x: Float, y: Float) : PathNodeAdapter(PathNode.LineTo(x, y))

/** Adapter: PathNode.RelativeLineTo under its obfuscated name. */
class u_2(dx: Float, dy: Float) : PathNodeAdapter(PathNode.RelativeLineTo(dx, dy))

/** Adapter: PathNode.Close under its obfuscated name. */
class j_2 private constructor() {
    companion object {
        /** PathNode.Close */
        @JvmField val c = PathNodeAdapter(PathNode.Close)
    }
}
