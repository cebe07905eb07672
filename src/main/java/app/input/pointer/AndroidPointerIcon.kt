/*
 * Wraps an integer pointer type as a Compose PointerIcon.
 */
package app.input.pointer

import androidx.compose.ui.input.pointer.PointerIcon

internal data class AndroidPointerIcon(val type: Int) : PointerIcon
