/*
 * The gallery screen keeps one tab per FilterKey entry in a pager. The pager's page is written
 * into the view model's activeTab. Each page is a TabPage that loads its tab on first show and
 * pages further near the grid's end. Pull to refresh resets the tab to its first page, and a local
 * refreshing flag is cleared once the tab stops loading.
 */
@file:JvmName("TextJoiner")
@file:JvmMultifileClass

package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.explore.WorldNavigator
import app.worldlist.FilterItem
import app.worldlist.FilterKey
import app.worldlist.FilterState
import app.worldlist.ListItemGetter
import app.worldlist.LoadTabContinuation
import app.worldlist.NavigationCollector
import app.worldlist.PageCountSupplier
import app.worldlist.RefreshTabContinuation
import app.worldlist.TabContentLambda
import app.worldlist.TabPagerLambda
import app.worldlist.WorldListComposables
import app.worldlist.WorldListFactory
import app.worldlist.WorldListItemContent
import app.worldlist.WorldListViewModel
import com.zalterio.playground.R
import kotlinx.coroutines.launch
import provider.EnvironmentProvider

/** The gallery route: a tab per FilterKey, each a grid of its worlds. */
@Composable
fun aboutScreen(nav: NavController) {
    val environment = EnvironmentProvider.get()
    val scope = rememberCoroutineScope()
    val navigator = remember(nav, scope) { WorldNavigator(scope, nav, environment) }
    // The factory runs only when this owner has no view model yet, so the view model keeps the
    // navigator it was created with, even if a later one is built for a new nav or scope.
    val viewModel = viewModel { WorldListFactory(navigator, 0).a(this) as WorldListViewModel }
    val state = viewModel.uiState.collectAsState()
    val refreshed = stringResource(R.string.gallery_refreshed)
    val refreshFailed = stringResource(R.string.gallery_refresh_failed)
    // Runs once per view model, turning its events into toasts.
    LaunchedEffect(viewModel) { viewModel.events.collect(NavigationCollector(0, refreshed, refreshFailed)) }
    val pagerState = rememberPagerState { FilterKey.ENTRIES.size }
    LaunchedEffect(pagerState.currentPage) {
        // The page index selects the FilterKey at the same index, for example page 1 gives
        // ENTRIES[1]. The whole state is replaced with a copy in which only activeTab differs.
        viewModel._uiState.value = (viewModel._uiState.value as FilterState).copy(activeTab = FilterKey.ENTRIES[pagerState.currentPage])
    }
    val page = remember(viewModel, navigator) {
        // Built once per view model and navigator. The state is passed as a State, so pages read
        // fresh values. The cast lets the result be called with a page index.
        W.a_2(-1, TabPagerLambda(viewModel, nav, navigator, O.b0_2(state)), true).real.cast<@Composable (Int) -> Unit>()
    }
    val topBar = remember(nav) { TabContentLambda(G2.G_2(nav), 0, 0).cast<@Composable () -> Unit>() }
    Column(Modifier.fillMaxSize()) {
        topBar()
        TabRow(pagerState.currentPage) {
            FilterKey.ENTRIES.forEachIndexed { index, tab ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    text = { Text(stringResource(tab.title)) },
                )
            }
        }
        HorizontalPager(pagerState, Modifier.weight(1f)) { page(it) }
    }
}

/** The gallery's title bar (TabContentLambda's case 0). */
@Composable
fun ListTopBar(nav: G2.G_2) {
    Text(stringResource(R.string.tab_gallery), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
}

/**
 * One tab: its worlds in a grid, loaded when the tab is first shown and a page further when the grid nears its
 * end; pulling down reloads the tab from its first page.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TabPage(tab: FilterKey, tabState: FilterItem, viewModel: WorldListViewModel, nav: NavController, navigator: WorldNavigator) {
    // Loads the tab on first show and again only if the tab changes.
    LaunchedEffect(tab, block = LoadTabContinuation(viewModel, tab, null).cast())
    // Local to the page, not held by the view model, so it starts false each time the page enters
    // composition.
    val refreshing = remember { mutableStateOf(false) }
    // Restarts whenever the flag flips and gets the flag's state along with the view model and
    // tab.
    LaunchedEffect(refreshing.value, block = RefreshTabContinuation(viewModel, tab, O.S0_2(refreshing), null).cast())
    // Reruns only when isLoading changes. Trace: pull sets the flag, the refresh starts, isLoading
    // goes true and then false, and this clears the flag. A refresh that never changes isLoading
    // leaves the flag set.
    LaunchedEffect(tabState.isLoading) { if (!tabState.isLoading) refreshing.value = false }
    val gridState = rememberLazyGridState()
    LaunchedEffect(gridState) {
        // snapshotFlow emits only when the Boolean changes, so loadTab runs once each time the
        // check turns true, not on every scroll frame.
        snapshotFlow(PageCountSupplier(w.v_2(gridState), 0).cast<() -> Boolean>()).collect { if (it) viewModel.loadTab(tab) }
    }
    val items = tabState.items
    PullToRefreshBox(
        isRefreshing = refreshing.value,
        onRefresh = {
            viewModel.updateTab(tab) { (it as FilterItem).copy(error = null, page = 0, hasMore = true) }
            refreshing.value = true
        },
        modifier = Modifier.fillMaxSize(),
    ) {
        LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize(), gridState) {
            items(
                items.size,
                contentType = ListItemGetter(0, items).cast(),
                itemContent = WorldListItemContent(items, navigator, 0).cast(),
            )
            // The footer takes a full row, both columns, and appears only below a non-empty list.
            if (tabState.showFooter && items.isNotEmpty()) {
                item(span = { GridItemSpan(maxLineSpan) }, content = WorldListComposables.itemContent.real.cast())
            }
        }
    }
}

// The tree's Java lambdas as the function types they implement: a composable lambda (its JVM FunctionN), a coroutine
// body (CoroutineScope, Continuation). Unchecked: Kotlin's checked cast takes a ComposableLambda for a Function2.
@Suppress("UNCHECKED_CAST")
private fun <T> Any.cast() = this as T
