/*
 * The home screen collects HomeViewModel's state and turns its events into toasts. It lays out a
 * LazyColumn under pull to refresh: two HomeItemContent rows, a navigation row, one row per
 * travel, an optional error row and a loading spinner. A derived near-end flag drives
 * loadMoreTravels. The row builders read state through a remembered holder rather than from
 * captured values.
 */
@file:JvmName("AppScreens")
@file:JvmMultifileClass

package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.worldlist.NavigationCollector
import com.zalterio.playground.R
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.compose.focus.SwitchAction
import app.explore.WorldNavigator
import app.home.HomeItemContent
import app.home.HomeNavContent
import app.home.HomeViewModel
import app.home.TravelListItem
import app.ui.loader.ItemScope
import app.world.SlotUpdateFunction
import O.q_2
import provider.EnvironmentProvider
import runtime.CoroutineScopeHolder

/** The next travel page loads once the list shows one of its last items. */
private const val LOAD_MORE_WITHIN = 4

/**
 * The home screen: the featured worlds, the signed-in user's recent experiences and the paged
 * travel list, with pull-to-refresh.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun settingsScreen(navController: NavController) {
    val environment = EnvironmentProvider.get()
    val viewModel = viewModel { HomeViewModel(environment) }
    val state = viewModel.state.collectAsState()
    val refreshed = stringResource(R.string.gallery_refreshed)
    val refreshFailed = stringResource(R.string.gallery_refresh_failed)
    // Runs once per view model, turning its events into toasts with the messages resolved above.
    LaunchedEffect(viewModel) { viewModel.events.collect(NavigationCollector(1, refreshed, refreshFailed)) }
    val scope = rememberCoroutineScope()
    val navigator = remember(navController) { WorldNavigator(scope, navController, environment) }
    // UiActionHandler kind 3 (the short-video row) reads the navigator as navigation.NavController, an AppNavController.
    val appNavController = remember(navController) { navigation.NavController(navController) }
    // Keyed on the State object, which collectAsState keeps stable, so the holder is not rebuilt
    // when the value changes.
    val stateHolder = remember(state) { CoroutineScopeHolder(state) }
    val context = LocalContext.current
    val listState = rememberLazyListState()
    val home = state.value

    val nearEnd by remember {
        derivedStateOf {
            val layout = listState.layoutInfo
            (layout.visibleItemsInfo.lastOrNull()?.index ?: 0) >= layout.totalItemsCount - LOAD_MORE_WITHIN
        }
    }
    // Keying on the travel count reruns this after each page arrives, so loading continues while
    // the list still ends within LOAD_MORE_WITHIN rows.
    LaunchedEffect(nearEnd, home.travels.size) {
        if (nearEnd) viewModel.loadMoreTravels()
    }

    PullToRefreshBox(
        isRefreshing = home.refreshing,
        onRefresh = { SwitchAction(0, viewModel, HomeViewModel::class.java, "refresh", "refresh()V", 0, 13).invoke() },
        modifier = Modifier.fillMaxSize(),
    ) {
        LazyColumn(Modifier.fillMaxSize(), listState) {
            item { HomeItemContent(stateHolder, navigator, 1).invoke(ItemScope(this), q_2.of(currentComposer), 0) }
            item { HomeItemContent(stateHolder, navigator, 0).invoke(ItemScope(this), q_2.of(currentComposer), 0) }
            item { HomeNavContent(stateHolder, appNavController, navigator).invoke(ItemScope(this), currentComposer, 0) }
            val travelItem = TravelListItem(home.travels, appNavController, context, navigator)
            val travelKey = SlotUpdateFunction(9, 0)
            // LazyColumn throws on duplicate keys, so each travel's key must be unique. The !!
            // throws if SlotUpdateFunction returns null.
            items(home.travels.size, key = { index -> travelKey.invoke(index, home.travels[index])!! }) { index ->
                travelItem.invoke(ItemScope(this), index, q_2.of(currentComposer), 0)
            }
            home.error?.let { error -> item { Text(error, Modifier.padding(16.dp)) } }
            // The spinner row shows both for the first load and for loading more.
            if (home.loading || home.loadingMore) {
                item {
                    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                }
            }
        }
    }
}
