package app.memories.detail

import androidx.lifecycle.viewModelScope
import com.zalterio.playground.data.model.Memory
import com.zalterio.playground.data.model.PointsInfo
import kotlinx.coroutines.launch

// The data-class copy the Java state classes lost: named arguments, each defaulting to the current value.

fun ProfileUiState.copy(
    loading: Boolean = this.loading,
    error: String? = this.error,
    tab: ProfileTab = this.tab,
    creations: List<*> = this.creations,
    explorations: List<*> = this.explorations,
    points: PointsInfo? = this.points,
    creationPage: Int = this.creationPage,
    explorationPage: Int = this.explorationPage,
    creationHasMore: Boolean = this.creationHasMore,
    explorationHasMore: Boolean = this.explorationHasMore,
    creationLoadingMore: Boolean = this.creationLoadingMore,
    explorationLoadingMore: Boolean = this.explorationLoadingMore,
    refreshing: Boolean = this.refreshing,
    creationScroll: ScrollPosition = this.creationScroll,
    explorationScroll: ScrollPosition = this.explorationScroll,
) = ProfileUiState(
    loading, error, tab, creations, explorations, points, creationPage, explorationPage, creationHasMore,
    explorationHasMore, creationLoadingMore, explorationLoadingMore, refreshing, creationScroll, explorationScroll,
)

fun PhotoDetailState.copy(
    loading: Boolean = this.loading,
    error: String? = this.error,
    memories: List<*> = this.memories,
    index: Int = this.index,
) = PhotoDetailState(loading, error, memories, index)

// ProfileViewModel's members the steps and the screen call.

/** The points balance, or null when it cannot be had. */
suspend fun ProfileViewModel.loadPointsSafely() = LoadPointsSafely(viewModelScope, this).run()

/** Reloads one exploration and merges it into the list. */
suspend fun ProfileViewModel.loadTravel(travelId: String) = LoadTravel(this, travelId, null).run()

/** Restarts the polling of explorations whose media is not ready. */
fun ProfileViewModel.restartJob() = ProfileViewModel.`access$restartJob`(this)

/** Pull to refresh (SwitchAction 19): reloads page 1 of the tab shown, unless a load is running. */
fun ProfileViewModel.pullRefreshCurrentTab() {
    val state = mutableUiState.value
    if (!state.loading && !state.refreshing) loadPage(false)
}

/** Shows another tab and reloads it quietly (ActionDispatcher 5). */
fun ProfileViewModel.selectTab(tab: ProfileTab) {
    if (mutableUiState.value.tab == tab) return
    mutableUiState.value = mutableUiState.value.copy(tab = tab)
    loadPage(true)
}

/** Logs out (SwitchAction 18). */
fun ProfileViewModel.logout() {
    viewModelScope.launch(block = AwaitSignal(this, null))
}

// PhotoDetailViewModel's members the photo detail screen calls (SwitchAction 14-16 hold reload, previous and next as
// function-reference bodies).

fun PhotoDetailViewModel.reload() {
    viewModelScope.launch(block = LoadMemoryList(this, null))
}

/** Steps to the previous memory, stopping at the first. */
fun PhotoDetailViewModel.previous() {
    val state = mutableState.value
    mutableState.value = state.copy(index = (state.index - 1).coerceAtLeast(0))
}

/** Steps to the next memory, stopping at the last. */
fun PhotoDetailViewModel.next() {
    val state = mutableState.value
    if (state.memories.isNotEmpty()) mutableState.value = state.copy(index = (state.index + 1).coerceAtMost(state.memories.size - 1))
}

/** Deletes a memory; deleting the last one calls onDone instead of showing an empty list. */
fun PhotoDetailViewModel.delete(memory: Memory, onDone: () -> Unit) {
    viewModelScope.launch { DeleteMemory(this@delete, memory, onDone).invoke() }
}
