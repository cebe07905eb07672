/*
 * Draws the end screen's header, share panel and footer, and each of them looks up the same
 * TravelEndViewModel and redraws from its uiState. Taps are handed to TravelLoadAction and
 * CreateLinkAction objects. The copy, explore-again and create-similar buttons stay disabled until
 * a travel has loaded.
 */
@file:JvmName("ScreenHelpers")

package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.explore.WorldNavigator
import app.world.StringArgHandler
import com.zalterio.playground.R
import travel.end.CreateLinkAction
import travel.end.EndUiState
import travel.end.TravelEndViewModel
import travel.end.TravelLoadAction

/** The end screen's view model, one per back-stack entry, as StringArgHandler 1 builds it. */
@Composable
fun travelEndViewModel(encryptedTravelId: String): TravelEndViewModel =
    viewModel(initializer = { StringArgHandler(encryptedTravelId, 1).a(this) as TravelEndViewModel })

/**
 * collectAsState subscribes the caller, so each new uiState value recomposes it; a value that is
 * not an EndUiState throws ClassCastException here.
 */
@Composable
fun endUiState(viewModel: TravelEndViewModel) = viewModel.uiState.collectAsState().value as EndUiState

/** The end screen's top bar: back, and the world's title. */
@Composable
fun NavHeader(nav: NavController, encryptedTravelId: String) {
    // viewModel returns the instance already stored for this owner under the class's default key,
    // so header, panel and footer share one, and only the first call's encryptedTravelId ever
    // reaches the initializer.
    val state = endUiState(travelEndViewModel(encryptedTravelId))
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { nav.popBackStack() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
        }
        // Falls back to the end_title string until the travel loads, and whenever its world or
        // that world's title is null.
        Text(state.travel?.world?.title ?: stringResource(R.string.end_title))
    }
}

/** Copies the travel's share link to the clipboard (TravelLoadAction's mode 0). */
@Composable
fun NavPanel(nav: NavController, encryptedTravelId: String) {
    val viewModel = travelEndViewModel(encryptedTravelId)
    val state = endUiState(viewModel)
    // Rebuilt on each recomposition, so it always holds the current clipboard and both localized
    // messages.
    val copyLink = TravelLoadAction(
        viewModel, LocalClipboardManager.current, stringResource(R.string.profile_share_success), stringResource(R.string.end_share_failed)
    )
    // TravelLoadCoroutine holds sharing true while its share-link request runs, which keeps this
    // button disabled for that time.
    Button(onClick = { copyLink.b() }, Modifier.fillMaxWidth(), enabled = state.travel != null && !state.sharing) {
        Text(stringResource(R.string.end_copy_link))
    }
}

/** Explore the world again, or create a similar world or a new one. */
@Composable
fun NavFooter(nav: NavController, encryptedTravelId: String) {
    val viewModel = travelEndViewModel(encryptedTravelId)
    val state = endUiState(viewModel)
    val scope = rememberCoroutineScope()
    // Keyed on nav only: the navigator and the remembered scope survive recompositions, and a new
    // NavController gets a new navigator.
    val navigator = remember(nav) { WorldNavigator(scope, nav, viewModel.repository) }
    // Captures this recomposition's title, which is the empty string before the travel loads.
    val exploreAgain = TravelLoadAction(
        viewModel, stringResource(R.string.travel_world_unavailable), navigator, state.travel?.world?.title.orEmpty()
    )
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = { exploreAgain.b() }, Modifier.fillMaxWidth(), enabled = state.travel != null) {
            Text(stringResource(R.string.end_explore_again))
        }
        // The two CreateLinkAction calls differ only in argument order, which picks a different
        // constructor; each tap builds a fresh action.
        OutlinedButton(onClick = { CreateLinkAction(viewModel, nav).b() }, Modifier.fillMaxWidth(), enabled = state.travel != null) {
            Text(stringResource(R.string.end_create_similar))
        }
        OutlinedButton(onClick = { CreateLinkAction(nav, viewModel).b() }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.end_create_new))
        }
    }
}
