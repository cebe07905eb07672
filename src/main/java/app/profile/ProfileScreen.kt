package app.profile

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.worldlist.NavigationCollector
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.explore.WorldNavigator
import app.memories.detail.CollectHomeFlow
import app.memories.detail.CollectTravelFlow
import app.memories.detail.ConditionalEffect
import app.memories.detail.FlagTriggeredEffect
import app.memories.detail.LoadTravel
import app.memories.detail.ModeIndexAction
import app.memories.detail.ModeSelectAction
import app.memories.detail.ProfileTab
import app.memories.detail.ProfileViewModel
import app.memories.detail.ScrollNearEndCheck
import app.memories.detail.ScrollPosition
import app.memories.detail.TravelSelectAction
import app.memories.detail.logout
import app.memories.detail.pullRefreshCurrentTab
import app.memories.detail.selectTab
import app.notify.ToastNotifier
import com.zalterio.playground.R
import com.zalterio.playground.data.model.TravelVO
import com.zalterio.playground.data.model.VideoBranchVO
import com.zalterio.playground.data.model.WorldListItemVO
import content.ContentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import provider.EnvironmentProvider

/** The profile: points balance, log out, and the creations and explorations tabs, each paged with pull to refresh. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(nav: NavController) {
    val viewModel = viewModel { ProfileViewModel(EnvironmentProvider.get()) }
    val state = viewModel.mutableUiState.collectAsState().value
    val refreshed = stringResource(R.string.gallery_refreshed)
    val refreshFailed = stringResource(R.string.gallery_refresh_failed)
    LaunchedEffect(viewModel) { viewModel.events.collect(NavigationCollector(2, refreshed, refreshFailed)) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val navigator = remember(nav) { WorldNavigator(scope, nav, EnvironmentProvider.get()) }
    val tabs = listOf(ProfileTab.CREATION to R.string.profile_tab_creations, ProfileTab.EXPLORATION to R.string.profile_tab_explorations)
    val pager = rememberPagerState(state.tab.ordinal) { tabs.size }
    LaunchedEffect(pager.currentPage) { viewModel.selectTab(tabs[pager.currentPage].first) }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.free_string, state.points?.availableCount ?: 0L), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = { viewModel.logout() }) { Text(stringResource(R.string.profile_logout)) }
        }
        TabRow(pager.currentPage) {
            tabs.forEachIndexed { page, (_, label) ->
                Tab(pager.currentPage == page, { scope.launch { pager.animateScrollToPage(page) } }, text = { Text(stringResource(label)) })
            }
        }
        if (state.loading) LinearProgressIndicator(Modifier.fillMaxWidth())
        state.error?.let { Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
        HorizontalPager(pager, Modifier.weight(1f)) { page ->
            PullToRefreshBox(state.refreshing, { viewModel.pullRefreshCurrentTab() }, Modifier.fillMaxSize()) {
                @Suppress("UNCHECKED_CAST")
                when (tabs[page].first) {
                    ProfileTab.CREATION -> CreationGrid(
                        state.creations as List<WorldListItemVO>, state.creationScroll, state.creationLoadingMore,
                        remember(viewModel) { ModeSelectAction(viewModel, 0) } as () -> Unit,
                        remember(viewModel) { ModeIndexAction(viewModel, 0) } as (Int, Int) -> Unit,
                    ) { world -> navigator.openWorld(ContentType.fromValue(world.mode), world.encryptedWorldId, world.title.orEmpty(), world.resolution, false) }
                    ProfileTab.EXPLORATION -> ExplorationGrid(
                        state.explorations as List<TravelVO>, state.explorationScroll, state.explorationLoadingMore,
                        remember(viewModel) { ModeSelectAction(viewModel, 1) } as () -> Unit,
                        remember(viewModel) { ModeIndexAction(viewModel, 1) } as (Int, Int) -> Unit,
                        { travel ->
                            // A travel with a video plays it; one without reloads its detail, which may have one by now.
                            val url = travel.playUrl()
                            val title = travel.title.ifBlank { travel.world.title.orEmpty() }
                            if (url != null) {
                                nav.navigate("player?url=${Uri.encode(url)}&title=${Uri.encode(title)}&travelId=${Uri.encode(travel.encryptedTravelId)}")
                            } else {
                                if (travel.encryptedTravelId.isNotBlank()) {
                                    viewModel.viewModelScope.launch(block = LoadTravel(viewModel, travel.encryptedTravelId, null))
                                }
                                ToastNotifier.show(context.getString(R.string.travel_video_unavailable), false)
                            }
                        },
                    ) { travel ->
                        val world = travel.world
                        if (world.encryptedWorldId.isNullOrBlank()) ToastNotifier.show(context.getString(R.string.player_cache_error), true)
                        else navigator.openWorld(ContentType.fromValue(world.mode), world.encryptedWorldId, travel.title.ifBlank { world.title.orEmpty() }, world.resolution, false)
                    }
                }
            }
        }
    }
}

/** The creations page: a grid of the user's worlds that loads the next page near its end and remembers its scroll. */
@Composable
fun CreationGrid(
    items: List<WorldListItemVO>,
    scrollPosition: ScrollPosition,
    loadingMore: Boolean,
    onLoadMore: () -> Unit,
    onScroll: (Int, Int) -> Unit,
    onItemClick: (WorldListItemVO) -> Unit,
) {
    val gridState = rememberLazyGridState(scrollPosition.scrollIndex, scrollPosition.scrollOffset)
    val nearEnd = nearEnd(items, gridState)
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(nearEnd.value, items.size, block = ConditionalEffect(onLoadMore, O.S0_2(nearEnd), null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(gridState) { CollectHomeFlow(gridState, onScroll)() }
    PagedGrid(gridState, items.isEmpty(), loadingMore) {
        items(items.size) { i ->
            val world = items[i]
            Cell(world.title.orEmpty(), null, { onItemClick(world) })
        }
    }
}

/** The explorations page: like the creations page; a click plays the travel, the world action opens its world. */
@Composable
fun ExplorationGrid(
    items: List<TravelVO>,
    scrollPosition: ScrollPosition,
    loadingMore: Boolean,
    onLoadMore: () -> Unit,
    onScroll: (Int, Int) -> Unit,
    onItemClick: (TravelVO) -> Unit,
    onItemAction: (TravelVO) -> Unit,
) {
    val gridState = rememberLazyGridState(scrollPosition.scrollIndex, scrollPosition.scrollOffset)
    val nearEnd = nearEnd(items, gridState)
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(nearEnd.value, items.size, block = FlagTriggeredEffect(onLoadMore, O.S0_2(nearEnd), null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(gridState) { CollectTravelFlow(gridState, onScroll)() }
    PagedGrid(gridState, items.isEmpty(), loadingMore) {
        items(items.size) { i ->
            val travel = items[i]
            @Suppress("UNCHECKED_CAST")
            Cell(
                travel.title.ifBlank { travel.world.title.orEmpty() },
                if (travel.playUrl() == null) stringResource(R.string.profile_media_pending) else null,
                TravelSelectAction(onItemClick, travel, 0) as () -> Unit,
            ) { TextButton({ onItemAction(travel) }) { Text(stringResource(R.string.profile_open_world)) } }
        }
    }
}

@Composable
private fun nearEnd(items: List<*>, gridState: LazyGridState): State<Boolean> = remember(items, gridState) {
    val check = ScrollNearEndCheck(items, w.v_2(gridState), 0)
    derivedStateOf { check.invoke() as Boolean }
}

@Composable
private fun PagedGrid(gridState: LazyGridState, empty: Boolean, loadingMore: Boolean, content: LazyGridScope.() -> Unit) {
    LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize(), gridState) {
        content()
        if (empty) item(span = { GridItemSpan(maxLineSpan) }) { Text(stringResource(R.string.profile_empty), Modifier.padding(24.dp)) }
        if (loadingMore) item(span = { GridItemSpan(maxLineSpan) }) { CircularProgressIndicator(Modifier.padding(16.dp)) }
    }
}

@Composable
private fun Cell(title: String, note: String?, onClick: () -> Unit, action: @Composable () -> Unit = {}) {
    Column(Modifier.padding(6.dp).clickable(onClick = onClick).padding(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall, maxLines = 2)
        if (note != null) Text(note, style = MaterialTheme.typography.bodySmall)
        action()
    }
}

/** The travel's video: its first branch's, else its playback video; null while none is ready. */
private fun TravelVO.playUrl(): String? =
    ((branchVideos.firstOrNull() as VideoBranchVO?)?.videoUrl ?: playbackVideoUrl)?.takeIf { it.isNotBlank() }
