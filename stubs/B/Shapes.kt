package B

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Adapter: a corner-based Shape under its obfuscated name; hands on to a real one. */
class d_2(@JvmField val real: Shape) : Shape by real {
    override fun equals(other: Any?) = other is d_2 && real == other.real
    override fun hashCode() = real.hashCode()
}

/** Adapter: foundation's shape constants under an obfuscated name. */
object e_2 {
    /** CircleShape */
    @JvmField val a = d_2(CircleShape)

    /** RoundedCornerShape(size) (Dp as float) */
    @JvmStatic fun a(size: Float) = d_2(androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(size)))
}
