/*
 * Holds the home screen's state in a StateFlow and runs its loads on viewModelScope. refreshHome
 * fetches the first page of every list at once and replaces them; loadMoreTravels appends later
 * travel pages. Both keep their coroutine in loadJob, so a refresh also cancels a page load in
 * flight. State changes go through HomeUiState.copy with a bit mask, and pull-to-refresh outcomes
 * go out once on events.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.points.TravelWorldApi
import com.zalterio.playground.data.model.HomeTravelListVO
import com.zalterio.playground.data.model.HomeWorldListVO
import environment.AppEnvironment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

private const val HOME_PAGE_SIZE = 10

// HomeUiState.copy masks: a set bit keeps the field.
private const val KEEP_ALL = 0xFE7
/**
 * Worked masks: a refresh start is 0xFE7 & ~0x7 & ~0x200 = 0xDE0, a failed refresh 0xFE0, a page
 * start 0xDE7, a loaded page 0xFE7 & ~0x3C0 = 0xC27, a failed page 0xDE5.
 */
private const val LOADING_FLAGS = 0x1 or 0x2 or 0x4
private const val LOADING_MORE = 0x200
private const val TRAVEL_PAGE = 0x40 or 0x80 or 0x100 or 0x200

class HomeViewModel(private val environment: AppEnvironment) : ViewModel() {

    private val _state = MutableStateFlow(
        HomeUiState(true, null, false, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), 0, true, false, 0, 0)
    )
    @JvmField
    val state: StateFlow<HomeUiState> = _state

    /**
     * With no subscriber an emitted event is lost, as nothing is replayed; the one extra slot lets
     * emit return without waiting on a slow collector.
     */
    private val _events = MutableSharedFlow<HomeRefreshEvent>(extraBufferCapacity = 1)
    @JvmField
    val events: SharedFlow<HomeRefreshEvent> = _events

    /**
     * Shared by both loads, so a refresh cancels whichever was started last.
     */
    private var loadJob: Job? = null

    /**
     * The first load starts on construction with the loading flag on and no event emitted.
     */
    init {
        refreshHome(true, false)
    }

    /**
     * Loads the featured worlds, the recent experiences and the first travel page together and
     * replaces all three; a page load still running is dropped. Only a pull-to-refresh reports
     * its outcome on events.
     */
    fun refreshHome(showLoading: Boolean, pullToRefresh: Boolean) {
        loadJob?.cancel()
        _state.value = HomeUiState.copy(_state.value, showLoading, null, pullToRefresh, null, 0, false, false, 0, 0,
            KEEP_ALL and LOADING_FLAGS.inv() and LOADING_MORE.inv())
        loadJob = viewModelScope.launch {
            val api = environment.travelWorldApi
            try {
                // If the featured or travel request throws, coroutineScope cancels its siblings
                // and rethrows to the catch below.
                val (featured, recent, travels) = coroutineScope {
                    val featured = async { api.featuredWorlds() }
                    // Recent experiences are the signed-in user's own.
                    val recent = async { runCatching { api.recentExperiences() }.getOrNull() }
                    // The travel page is fetched in the scope's own coroutine while the two async
                    // requests run.
                    Triple(featured.await(), recent.await(), api.travelPage(1))
                }
                val s = _state.value
                // Built directly, not copied: shortVideos and the scroll position carry over, the
                // travel page resets to 1, and a null hasMore counts as false.
                _state.value = HomeUiState(false, null, false, featured.worldList.orEmpty(), s.shortVideos,
                    recent?.worldList.orEmpty(), travels.travelList.orEmpty(), 1, travels.hasMore == true, false,
                    s.scrollIndex, s.scrollOffset)
                if (pullToRefresh) _events.emit(HomeRefreshSucceeded)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A null message is stored as an empty string, so error is non-null after a
                // failure.
                _state.value = HomeUiState.copy(_state.value, false, e.message.orEmpty(), false, null, 0, false, false, 0, 0,
                    KEEP_ALL and LOADING_FLAGS.inv())
                if (pullToRefresh) _events.emit(HomeRefreshFailed(e.message.orEmpty()))
            }
        }
    }

    /** Appends the next travel page, unless a load runs or the list has no more. */
    fun loadMoreTravels() {
        val current = _state.value
        // Guards against overlapping loads and stops once the server reported no more pages.
        if (current.loading || current.refreshing || current.loadingMore || !current.travelHasMore) return
        _state.value = HomeUiState.copy(current, false, null, false, null, 0, false, true, 0, 0, KEEP_ALL and LOADING_MORE.inv())
        loadJob = viewModelScope.launch {
            val next = current.travelPage + 1
            try {
                val page = environment.travelWorldApi.travelPage(next)
                val s = _state.value
                // Appends to the travels in state when the reply arrives, not to the snapshot,
                // building a new list; e.g. page 1 in state leads to page 2 being requested and
                // stored.
                _state.value = HomeUiState.copy(s, false, null, false, ArrayList(s.travels + page.travelList.orEmpty()), next,
                    page.hasMore == true, false, 0, 0, KEEP_ALL and TRAVEL_PAGE.inv())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _state.value = HomeUiState.copy(_state.value, false, e.message.orEmpty(), false, null, 0, false, false, 0, 0,
                    KEEP_ALL and 0x2.inv() and LOADING_MORE.inv())
            }
        }
    }
}

// TravelWorldApi is Java: Kotlin sees its instance methods ending in a Continuation as suspend (returning Any?),
// not its static ones.

private suspend fun TravelWorldApi.featuredWorlds(): HomeWorldListVO = suspendCoroutineUninterceptedOrReturn {
    TravelWorldApi.`getHomeWorldList$default`(this, null, 1, HOME_PAGE_SIZE, it, 1)
}

/**
 * getRecentExperience is seen as returning Any?, hence the cast, which throws on any other reply
 * type.
 */
private suspend fun TravelWorldApi.recentExperiences() = getRecentExperience(1, HOME_PAGE_SIZE) as HomeWorldListVO

private suspend fun TravelWorldApi.travelPage(pageNum: Int): HomeTravelListVO = suspendCoroutineUninterceptedOrReturn {
    TravelWorldApi.`getHomeTravelList$default`(this, pageNum, HOME_PAGE_SIZE, it)
}
