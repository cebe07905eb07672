/*
 * Runs the animator with the slider's n field and the target.
 */
package app.layout

import L.m_2
import L.p_2
import L.x_2

suspend fun navigateCoroutine(target: x_2, slider: p_2, animator: suspend (m_2, x_2) -> Unit) {
    val dragScope = slider.n
    animator(dragScope, target)
}
