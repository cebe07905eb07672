package app.memories.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

private class CollectHomeFlow(
    private val source: LazyListState,
    private val action: suspend (Any?) -> Unit,
) {
    suspend operator fun invoke() {
        // distinctUntilChanged lets action run only when the supplied value changes.
        snapshotFlow(PageCountSupplier(source, 2))
            .distinctUntilChanged()
            .collect(PairCollector(action, 0))
    }
}
