/*
 * Passes holder.b, cast to o_2, to handler.h; other types throw.
 */
package app.layout

import E.v_2
import L.o_2
import r.P_2

suspend fun gestureCoroutine(holder: v_2, handler: P_2) {
    val value = holder.b as o_2
    handler.h(value)
}
