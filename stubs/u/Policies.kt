package u

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasurePolicy

/** Adapter: a column's MeasurePolicy under its obfuscated name; hands on to the real one. */
class u_2(real: MeasurePolicy) : x0.H(real)

/** Adapter: Arrangement.HorizontalOrVertical under its obfuscated name; hands on to a real one. */
class d_2(@JvmField val real: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by real {
    override fun equals(other: Any?) = other is d_2 && real == other.real
    override fun hashCode() = real.hashCode()
}

/** Adapter: Arrangement.Horizontal under its obfuscated name; hands on to a real one. */
class e_2(@JvmField val real: Arrangement.Horizontal) : Arrangement.Horizontal by real {
    override fun equals(other: Any?) = other is e_2 && real == other.real
    override fun hashCode() = real.hashCode()
}

/** Adapter: the Arrangement object under its obfuscated name (Dp as float). */
object j_2 {
    /** Arrangement.Start */
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    /** Arrangement.Center */
    @JvmField val b = d_2(Arrangement.Center)
    /** Arrangement.Bottom */
    @JvmField val c: Arrangement.Vertical = Arrangement.Bottom
    /** Arrangement.SpaceBetween */
    @JvmField val e = e_2(Arrangement.SpaceBetween)

    /** Arrangement.spacedBy(space) */
    @JvmStatic fun g(space: Float) = d_2(Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space)))
}
