/*
 * Wraps navigateCoroutine in a per-target suspend callback bound to this slider and animator, and
 * passes it to a_2.a.
 */
package app.layout

import L.h_2
import L.m_2
import L.p_2
import L.x_2
import androidx.compose.material3.internal.a_2

suspend fun animateCoroutine(slider: p_2, animator: suspend (m_2, x_2) -> Unit) {
    val targetInf = h_2(slider, 0)
    val targetSup: suspend (x_2) -> Unit = { target -> navigateCoroutine(target, slider, animator) }
    a_2.a(targetInf, targetSup)
}
