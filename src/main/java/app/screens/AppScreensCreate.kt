/*
 * Builds the world creation screen. A view model is created from the environment, the mode and the
 * reference world id, and its state drives a scrolling column with a top bar and two save-handler
 * sections. The multifile annotations put these top-level functions into the same AppScreens class
 * as the other screen files.
 */
@file:JvmName("AppScreens")
@file:JvmMultifileClass

package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavController
import app.world.ActionComposable
import app.world.CreateWorldViewModel
import app.world.SaveActionHandler
import com.zalterio.playground.R
import content.ContentType
import provider.EnvironmentProvider

/** The create route: the form for [mode] ("story" or anything else for wander), prefilled from [refWorldId] when set. */
@Composable
fun worldCreateScreen(nav: NavController, mode: String, refWorldId: String) {
    // Without a key, the factory runs only when this owner has no CreateWorldViewModel yet. A
    // later call with a different mode or refWorldId gets the existing instance unchanged.
    val viewModel: CreateWorldViewModel = viewModel(factory = viewModelFactory {
        initializer {
            val env = EnvironmentProvider.get()
            // The comparison is exact and case-sensitive. Example: "story" gives STORY, while
            // "Story" or "" gives WANDER.
            CreateWorldViewModel(env, env.stsTokenRepository, if (mode == "story") ContentType.STORY else ContentType.WANDER, refWorldId)
        }
    })
    // The delegate reads the collected state on each access, so this screen recomposes when the
    // view model emits.
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Passes "home" as the route to fall back to.
        ActionComposable(nav, "home", stringResource(R.string.tab_create), 0, 0).invoke(currentComposer, 0)
        // The two handlers get the same view model, state and context and differ only in their
        // final argument. Their order here is their order in the column.
        SaveActionHandler(viewModel, state, context, 0, 0).invoke(currentComposer, 0)
        SaveActionHandler(viewModel, state, context, 0, 1).invoke(currentComposer, 0)
    }
}
