package androidx.compose.foundation.layout

/** Adapter: BoxWithConstraintsScope under its obfuscated name; holds the real scope (O.q_2.wrap hands it in as this). */
class c_2(@JvmField val real: BoxWithConstraintsScope) : BoxWithConstraintsScope by real {
    /** maxWidth, in dp */
    fun c(): Float = real.maxWidth.value

    /** maxHeight, in dp */
    fun b(): Float = real.maxHeight.value

    override fun equals(other: Any?) = other is c_2 && real == other.real
    override fun hashCode() = real.hashCode()
}
