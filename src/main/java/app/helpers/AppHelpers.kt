/*
 * Static helpers shared by Compose screens and Java code: route matching, back-stack popping, id
 * checks on create replies, string lookups that take an explicit composer, and the end screen's
 * content. Members are @JvmStatic or @JvmField so Java reaches them without INSTANCE. RouteScreen
 * reads the end screen's state through travelEndViewModel and endUiState and draws one of three
 * branches.
 */
package app.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.zalterio.playground.R
import kotlinx.coroutines.launch
import nav.NavScreen
import java.io.Closeable
import screens.endUiState
import screens.travelEndViewModel
import travel.end.TravelEndLoader

/**
 * cachedStore is shared, unsynchronized state, null until a caller stores the icon. Route matching
 * ignores queries: "home?tab=2" matches "home", and a null side gives false. isNumeric("8f3a") is
 * true, "1234" false, blank false. worldIdOf treats a blank encrypted id, such as spaces, as
 * missing and returns the plain worldId, which may itself be null.
 */
object AppHelpers {
    /** The home tab's icon, built on first use. */
    @JvmField
    var cachedStore: vector.ImageVector? = null

    /** Whether [route], the current destination's route, is the tab route [tabRoute] (their paths before any query). */
    @JvmStatic
    fun matchesTabRoute(route: String?, tabRoute: String?): Boolean =
        route != null && tabRoute != null && route.substringBefore('?') == tabRoute.substringBefore('?')

    /** Modifier.clip(shape), for Java bodies. */
    @JvmStatic
    fun clip(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape) = modifier.clip(shape)

    /** stringResource(id), for Java bodies that hold their composer. */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = a.a_2.I(id, composer)

    /** stringResource(id), for Java bodies that hold their composer under its other name. */
    @JvmStatic
    fun getString(id: Int, composer: composition.UiComposer): String = a.a_2.I(id, composer as Composer)

    /**
     * True for an id the server can enter: an encrypted id, not blank and not digits only. A digits-only id is
     * the plain world id, from which the create flow recovers the encrypted one (its log: "numeric-only id").
     */
    @JvmStatic
    fun isNumeric(value: String): Boolean = value.isNotBlank() && !value.all { it.isDigit() }

    /** The created world's id in a progress reply: the encrypted one, else the plain one. */
    @JvmStatic
    fun worldIdOf(res: com.zalterio.playground.data.model.CreateProgressResponse): String? =
        res.encryptedWorldId?.takeIf { it.isNotBlank() } ?: res.worldId

    /** The same, under the name other Java bodies call. */
    @JvmStatic
    fun I(id: Int, composer: Composer): String = stringResource(id, composer)

    /** Pops the current screen off the back stack; false when there is none. */
    @JvmStatic
    fun tryPopBackStack(navController: NavController, saveState: Boolean): Boolean {
        // Without a current entry nothing is popped and false comes back.
        val entry = navController.currentBackStackEntry ?: return false
        // Pops up to and including the current destination; the result is popBackStack's, false
        // when nothing was popped.
        return navController.popBackStack(entry.destination.id, true, saveState)
    }

    /**
     * Uses navigate's default options; no launchSingleTop or popUpTo is applied.
     */
    @JvmStatic
    fun navigateToRoute(nav: NavController, route: String) = nav.navigate(route)

    /** Closes [closeable] after [cause] ended its use, adding any close failure to [cause] (CloseableKt.closeFinally). */
    @JvmStatic
    fun closeWithSuppressed(closeable: Closeable?, cause: Throwable?) = a.a_2.o(closeable, cause)

    /** The `end/{encryptedTravelId}` route. */
    @JvmStatic
    @Composable
    fun endScreenContent(nav: NavController, encryptedTravelId: String) = NavScreen(nav, encryptedTravelId)

    /** The end screen's travel: loading, the failure with a retry, or the travel and whether its video is still being made. */
    @JvmStatic
    @Composable
    fun RouteScreen(nav: NavController, encryptedTravelId: String) {
        val viewModel = travelEndViewModel(encryptedTravelId)
        val state = endUiState(viewModel)
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The first true branch wins: loading hides any error, and an error hides the travel.
            when {
                state.loading -> CircularProgressIndicator()
                state.error != null -> {
                    Text(state.error)
                    // Each tap launches a separate coroutine on the view model's scope and hands
                    // the loader that coroutine's scope; repeated taps are not merged here.
                    TextButton(onClick = { viewModel.viewModelScope.launch { TravelEndLoader(viewModel, null).invoke(this) } }) {
                        Text(stringResource(R.string.common_retry))
                    }
                }
                else -> {
                    // A null travel or title shows an empty line rather than skipping the text.
                    Text(state.travel?.title.orEmpty())
                    if (state.videoGenerating) Text(stringResource(R.string.end_video_generating))
                }
            }
        }
    }
}
