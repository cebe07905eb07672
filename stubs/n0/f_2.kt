package n0

import androidx.compose.ui.graphics.vector.ImageVector

/** Adapter: ImageVector under its obfuscated name, holding the real one. */
open class f_2(@JvmField val real: ImageVector)
