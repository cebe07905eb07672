@file:JvmName("LazyRows")

package lists

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.loader.LazyRowScope

// Adapter: LazyRow under a merged helper's name, with R8's shorter parameter list.

/** LazyRow(modifier, state, contentPadding, reverseLayout, arrangement, alignment, fling, true, content), content given the scope as its LazyRowScope (a ListContentScope) */
@Composable
fun lazyRow(
    modifier: Modifier?,
    state: LazyListState?,
    contentPadding: PaddingValues,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical?,
    flingBehavior: FlingBehavior?,
    reverseLayout: Boolean,
    content: (Any?) -> Any?,
) {
    LazyRow(
        modifier ?: Modifier,
        state ?: rememberLazyListState(),
        contentPadding,
        reverseLayout,
        horizontalArrangement,
        verticalAlignment ?: Alignment.Top,
        flingBehavior ?: ScrollableDefaults.flingBehavior(),
    ) { content(LazyRowScope(this)) }
}
