/*
 * Fetches one page of the world list for a gallery tab and merges it into the view model's tab
 * state, emitting refresh events. The page number follows from the tab snapshot taken before
 * loading. On success the tab's items, page, hasMore and flags are updated. On failure the tab
 * keeps its items and stores the error message.
 */
package app.worldlist

import app.paging.hasMore
import app.points.TravelWorldApi
import com.zalterio.playground.data.model.HomeWorldListVO
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Loads the page after [previous]'s (the tab as it was before loadTab marked it loading) into the tab. Page 1
 * replaces the list; a tab that was loaded and is back at page 0 is being refreshed, and reports how that went.
 */
class FetchTabContinuation(
    private val previous: FilterItem,
    private val viewModel: WorldListViewModel,
    private val tab: FilterKey,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A tab at page 0 loads page 1, and one at page 2 loads page 3.
        val page = previous.page + 1
        // Only this case emits RefreshSucceeded. A first load, with isLoaded false, stays silent
        // when it succeeds.
        val refresh = previous.isLoaded && previous.page == 0
        try {
            val result = viewModel.repository.travelWorldApi.getWorldList(tab.mode, page, viewModel.pageSize)
            val worlds = result.worldList.orEmpty()
            // The update receives the tab's current item rather than previous, so later pages are
            // appended to whatever the tab holds at that moment.
            viewModel.updateTab(tab) { item ->
                (item as FilterItem).copy(
                    items = if (page == 1) worlds else item.items + worlds,
                    isLoading = false,
                    error = null,
                    page = page,
                    hasMore = hasMore(page, viewModel.pageSize, result.total, worlds.size, null),
                    isLoaded = true,
                )
            }
            if (refresh) viewModel._events.emit(RefreshSucceeded)
        } catch (e: CancellationException) {
            // Rethrown untouched, so a cancelled load neither marks the tab as failed nor emits
            // RefreshFailed.
            throw e
        } catch (e: Exception) {
            viewModel.updateTab(tab) { item -> (item as FilterItem).copy(isLoading = false, error = e.message) }
            // Unlike success, failure emits RefreshFailed on every page, not only on refresh. A
            // null message becomes an empty string.
            viewModel._events.emit(RefreshFailed(e.message.orEmpty()))
        }
    }
}

// All public worlds (featured left out), of one mode or of both.
private suspend fun TravelWorldApi.getWorldList(mode: Int?, pageNum: Int, pageSize: Int): HomeWorldListVO =
    suspendCoroutineUninterceptedOrReturn {
        TravelWorldApi.`getHomeWorldList$default`(this, mode, pageNum, pageSize, it, 2)
    }
