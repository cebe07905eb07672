package x0

import androidx.compose.ui.layout.MeasurePolicy

/** Adapter: MeasurePolicy under its obfuscated name; a MeasurePolicy handing every call on to a real one. */
open class H(@JvmField val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?) = other is H && real == other.real
    override fun hashCode() = real.hashCode()
}
