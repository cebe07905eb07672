/*
 * The profile screen collects ProfileViewModel's state, posts refresh toasts, keeps the pager and
 * the view model's selected tab in step, and hands each pager page to TabScreenContent. The two
 * grids follow one pattern: they restore scroll from a ScrollPosition, and nearEnd derives a flag
 * telling whether the grid is close to its last item. An effect keyed on that flag and the item
 * count asks for the next page, and a collector reports scroll moves back through onScroll.
 * ExplorationCell draws one travel, and playUrl decides whether its video is ready.
 */
package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.explore.TabScreenContent
import app.explore.WorldNavigator
import app.memories.detail.CollectHomeFlow
import app.memories.detail.CollectTravelFlow
import app.memories.detail.ConditionalEffect
import app.memories.detail.FlagTriggeredEffect
import app.memories.detail.GridContentBuilder
import app.memories.detail.PhotoGridBuilder
import app.memories.detail.PostPairRequest
import app.memories.detail.ProfileTab
import app.memories.detail.ProfileViewModel
import app.memories.detail.ScrollNearEndCheck
import app.memories.detail.ScrollPosition
import app.memories.detail.logout
import app.memories.detail.selectTab
import com.zalterio.playground.R
import com.zalterio.playground.data.model.TravelVO
import com.zalterio.playground.data.model.VideoBranchVO
import com.zalterio.playground.data.model.WorldListItemVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import provider.EnvironmentProvider

/** The profile: points balance, log out, and the creations and explorations tabs, each paged with pull to refresh. */
@Composable
fun ProfileScreen(nav: NavController) {
    // The initializer runs only when this ViewModelStoreOwner has no ProfileViewModel yet, so
    // recompositions reuse the same instance.
    val viewModel = viewModel { ProfileViewModel(EnvironmentProvider.get()) }
    val uiState = viewModel.mutableUiState.collectAsState()
    val state = uiState.value
    // The messages are resolved here because stringResource only works during composition. The
    // effect below restarts only when the view model changes.
    val refreshed = stringResource(R.string.gallery_refreshed)
    val refreshFailed = stringResource(R.string.gallery_refresh_failed)
    LaunchedEffect(viewModel) { PostPairRequest(viewModel, refreshed, refreshFailed)() }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The navigator is rebuilt only for a new NavController. Its scope is cancelled when this
    // composable leaves composition.
    val navigator = remember(nav) { WorldNavigator(scope, nav, EnvironmentProvider.get()) }
    // A pair's index is its pager page. Because the start page comes from state.tab.ordinal, this
    // order must match ProfileTab's declaration order: CREATION at 0, EXPLORATION at 1.
    val tabs = listOf(ProfileTab.CREATION to R.string.profile_tab_creations, ProfileTab.EXPLORATION to R.string.profile_tab_explorations)
    // The initial page is read only when the pager state is first created. A later change to
    // state.tab does not move the pager.
    val pager = rememberPagerState(state.tab.ordinal) { tabs.size }
    // This also runs on the first composition, with the initial page, so the view model always
    // gets the page in view. Example: swiping to page 1 selects EXPLORATION.
    LaunchedEffect(pager.currentPage) { viewModel.selectTab(tabs[pager.currentPage].first) }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The balance shows 0 until points have loaded.
            Text(stringResource(R.string.free_string, state.points?.availableCount ?: 0L), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = { viewModel.logout() }) { Text(stringResource(R.string.profile_logout)) }
        }
        // A tab tap animates the pager; the resulting change of currentPage then selects the tab
        // through the effect above.
        TabRow(pager.currentPage) {
            tabs.forEachIndexed { page, (_, label) ->
                Tab(pager.currentPage == page, { scope.launch { pager.animateScrollToPage(page) } }, text = { Text(stringResource(label)) })
            }
        }
        if (state.loading) LinearProgressIndicator(Modifier.fillMaxWidth())
        state.error?.let { Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
        // Each page is the tree's pager page (TabScreenContent kind 1): pull to refresh over MemoryScreenContent's grid.
        val pageContent = remember(viewModel, uiState, navigator, nav, context) {
            // The keys are stable objects, and uiState is the State itself rather than its value,
            // so the content is built once and pages still read the latest state.
            TabScreenContent(viewModel, O.b0_2(uiState), tabs, navigator, G2.G_2(nav), context)
        }
        // HorizontalPager composes only the pages in view, so a tab's content is built when it is
        // swiped into sight.
        HorizontalPager(pager, Modifier.weight(1f)) { page -> pageContent.g(page, O.q_2.of(currentComposer), 0) }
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
    // The saved index and offset are used only when the grid state is first created. They restore
    // the scroll when the grid comes back into composition.
    val gridState = rememberLazyGridState(scrollPosition.scrollIndex, scrollPosition.scrollOffset)
    val nearEnd = nearEnd(items, gridState)
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(nearEnd.value, items.size, block = ConditionalEffect(onLoadMore, O.S0_2(nearEnd), null) as suspend CoroutineScope.() -> Unit)
    // Runs for the lifetime of this grid state and forwards scroll changes to onScroll as two
    // Ints.
    LaunchedEffect(gridState) { CollectHomeFlow(gridState, onScroll)() }
    val content = PhotoGridBuilder(items, loadingMore, onItemClick)
    // Fixed(2) lays the items out two per row.
    LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize(), gridState) { content(w.g_2(this)) }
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
    // Unlike the creations grid, each cell also gets a second callback, onItemAction.
    val content = GridContentBuilder(items, loadingMore, onItemClick, onItemAction)
    LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize(), gridState) { content(w.g_2(this)) }
}

@Composable
private fun nearEnd(items: List<*>, gridState: LazyGridState): State<Boolean> = remember(items, gridState) {
    val check = ScrollNearEndCheck(items, w.v_2(gridState), 0)
    derivedStateOf { check.invoke() as Boolean }
}

/** A grid's empty state (ProfileTabContentLambda's bodies 1 and 3). */
@Composable
fun EmptyGrid() {
    Text(stringResource(R.string.profile_empty), Modifier.padding(24.dp))
}

/** One exploration (GridCellContent): a tap plays it; a travel without a video yet says so; the button opens its world. */
@Composable
fun ExplorationCell(travel: TravelVO, onClick: () -> Unit, onAction: () -> Unit) {
    // The outer 6dp padding lies outside the clickable area; the inner 8dp is inside it.
    Column(Modifier.padding(6.dp).clickable(onClick = onClick).padding(8.dp)) {
        // A blank travel title falls back to the world's title, and a null world title to an empty
        // string.
        Text(travel.title.ifBlank { travel.world.title.orEmpty() }, style = MaterialTheme.typography.titleSmall, maxLines = 2)
        if (travel.playUrl() == null) Text(stringResource(R.string.profile_media_pending), style = MaterialTheme.typography.bodySmall)
        TextButton(onAction) { Text(stringResource(R.string.profile_open_world)) }
    }
}

/** The travel's video: its first branch's, else its playback video; null while none is ready. */
private fun TravelVO.playUrl(): String? =
    ((branchVideos.firstOrNull() as VideoBranchVO?)?.videoUrl ?: playbackVideoUrl)?.takeIf { it.isNotBlank() }
