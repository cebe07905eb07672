package app.layout

import L.m_2
import L.p_2
import L.x_2
import androidx.compose.animation.core.animate
import app.callbacks.AnimateStepCallback
import kotlin.jvm.internal.Ref

// Animates from the current offset (0 if unset) to the anchor position of the given target value.
suspend fun dragStepCoroutine(state: m_2, anchor: x_2, velocity: Any?, slider: p_2, offset: Float) {
    val target = anchor.d(velocity)
    // A NaN target position skips the animation entirely.
    if (!target.isNaN()) {
        val currentOffset = if (slider.j.j().isNaN()) 0f else slider.j.j()
        val prev = Ref.FloatRef()
        // The callback starts from the same value the animation starts from.
        prev.element = currentOffset
        val imp = AnimateStepCallback(12, state, prev)
        animate(currentOffset, target, offset, slider.c, imp)
    }
}
