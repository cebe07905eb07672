package app.memories.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

private class CollectTravelFlow(
    private val source: LazyListState,
    private val action: suspend (Any?) -> Unit,
) {
    suspend operator fun invoke() {
        // distinctUntilChanged lets action run only when the supplied value changes.
        snapshotFlow(PageCountSupplier(source, 3))
            .distinctUntilChanged()
            .collect(PairCollector(action, 1))
    }
}
