/*
 * Extends ProfileUiState, PhotoDetailState and their view models for Kotlin callers. The copy
 * functions rebuild each state positionally, so their argument lists must track the constructors'
 * order. The view-model members wrap step classes such as LoadPointsSafely, LoadTravel and
 * DeleteMemory, or run a SwitchAction whose kind number selects the body.
 */
package app.memories.detail

import androidx.lifecycle.viewModelScope
import app.compose.focus.SwitchAction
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

/**
 * A copy that changes only index keeps the same memories list instance.
 */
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

/** Pull to refresh: reloads page 1 of the tab shown, unless a load is running. */
fun ProfileViewModel.pullRefreshCurrentTab() {
    val state = mutableUiState.value
    // While a load or refresh runs the call does nothing; otherwise loadPage gets false, where
    // selectTab passes true.
    if (!state.loading && !state.refreshing) loadPage(false)
}

/** Shows another tab and reloads it quietly (ActionDispatcher 5). */
fun ProfileViewModel.selectTab(tab: ProfileTab) {
    // Selecting the tab already shown returns early with no reload.
    if (mutableUiState.value.tab == tab) return
    // The tab is switched first, so the state already names the new tab when loadPage starts.
    mutableUiState.value = mutableUiState.value.copy(tab = tab)
    loadPage(true)
}

/** Logs out: the body is SwitchAction kind 18. */
fun ProfileViewModel.logout() {
    // A new SwitchAction is built on every call, with this view model as receiver, and invoked at
    // once.
    SwitchAction(0, this, ProfileViewModel::class.java, "logout", "logout()V", 0, 18).invoke()
}

// PhotoDetailViewModel's members the photo detail screen calls: reload, previous and next are SwitchAction kinds 14-16.

fun PhotoDetailViewModel.reload() {
    // Like previous and next, builds a SwitchAction for this view model and invokes it at once.
    SwitchAction(0, this, PhotoDetailViewModel::class.java, "reload", "reload()V", 0, 14).invoke()
}

/** Steps to the previous memory, stopping at the first. */
fun PhotoDetailViewModel.previous() {
    SwitchAction(0, this, PhotoDetailViewModel::class.java, "previous", "previous()V", 0, 15).invoke()
}

/** Steps to the next memory, stopping at the last. */
fun PhotoDetailViewModel.next() {
    SwitchAction(0, this, PhotoDetailViewModel::class.java, "next", "next()V", 0, 16).invoke()
}

/** Deletes a memory; deleting the last one calls onDone instead of showing an empty list. */
fun PhotoDetailViewModel.delete(memory: Memory, onDone: () -> Unit) {
    // Returns before the deletion finishes; the coroutine runs on viewModelScope, so clearing the
    // view model cancels it.
    viewModelScope.launch { DeleteMemory(this@delete, memory, onDone).invoke() }
}
