/*
 * Does the same scroll tracking as CollectHomeFlow but builds its PairCollector with 1 instead of
 * 0.
 */
package app.memories.detail

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class CollectTravelFlow(
    private val source: LazyGridState,
    private val action: (Int, Int) -> Unit,
) {
    suspend operator fun invoke() {
        // Suspends until cancelled; unchanged positions are dropped.
        snapshotFlow { source.firstVisibleItemIndex to source.firstVisibleItemScrollOffset }
            .distinctUntilChanged()
            .collect(PairCollector(action, 1))
    }
}
