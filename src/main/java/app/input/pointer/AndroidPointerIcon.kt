package app.input.pointer

/**
 * Data class, so icons with equal type compare equal.
 */
internal data class AndroidPointerIcon(val type: Int) : PointerIcon
