package U0

import androidx.compose.ui.unit.Density

/** Adapter: Density under its obfuscated name; hands on to the real one. */
class b_2(@JvmField val real: Density) : Density by real

/** Adapter: IntOffset under its obfuscated name, boxed from its packed value. */
class h_2(@JvmField val packedValue: Long)
