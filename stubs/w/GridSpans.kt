@file:JvmName("GridSpans")

package w

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** Adapter: LazyGridItemSpanScope, the receiver of a grid item's span lambda. */
typealias r_2 = androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** GridItemSpan(currentLineSpan) from its packed value. */
fun b_2(span: Long) = GridItemSpan(span.toInt())
