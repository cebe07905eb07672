package app.layout

import L.m_2
import L.p_2
import L.x_2

// The pair holds the anchors and the target value.
suspend fun pairCollectCoroutine(pair: Pair<*, *>, loader: suspend (m_2, x_2, Any?) -> Unit, slider: p_2) {
    // Throws if first is not an x_2, while second passes through unchecked.
    val anchors = pair.first as x_2
    val dragScope = slider.n
    loader(dragScope, anchors, pair.second)
}
