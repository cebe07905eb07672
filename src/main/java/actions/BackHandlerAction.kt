/*
 * Implements Action so a caller can run it with no arguments: invoking it sets the Boolean
 * MutableState given at construction to false and returns Unit.
 */
package actions

import androidx.compose.runtime.MutableState
import functions.Action

/** The login dialog's dismiss action (R8's [kind] 5): clears the dialog's flag [state]. */
class BackHandlerAction(private val kind: Int, private val environment: Any?, private val state: Any?) : Action {
    override fun invoke(): Any {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Boolean>).value = false
        return Unit
    }
}
