/*
 * Does login-gated startup work in a fixed order: profile refresh, daily points claim, then the
 * pending route. The class adapts this to the suspend (CoroutineScope) -> Unit shape.
 */
package app.navigation

import androidx.navigation.NavController as G_2
import android.content.Context
import androidx.compose.runtime.State
import com.zalterio.playground.R
import app.auth.AuthState
import environment.AppEnvironment
import app.explore.OpenRouteAction
import app.notify.ToastNotifier
import app.route.PendingRoute
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Refreshes the profile when needed, claims the daily points and opens a pending world, if any.
suspend fun worldLoaderCoroutine(context: Context, scope: CoroutineScope, navController: G_2, repository: AppEnvironment, settings: State<*>) {
    // When not logged in, nothing runs and the pending route stays stored.
    if (!(settings.value as AuthState).isLoggedIn) return

    if (!(settings.value as AuthState).profileLoaded) {
        // Refresh failures are swallowed so the points claim still runs.
        runCatching { repository.authRepository.refreshProfile() }
    }

    // A failed claim counts as 0, so no toast appears.
    val earned = runCatching { repository.pointsRepository.claimOncePerDay() }.getOrDefault(0L)
    if (earned > 0L) {
        val msg = context.getString(R.string.points_claim_success)
        ToastNotifier.show(msg, false)
    }

    val payload = PendingRoute.payload
    // Cleared before use, so a later call does not reopen the same world.
    PendingRoute.payload = null
    if (payload != null) {
        // Whitespace-only ids are skipped: "  " trims to an empty string.
        val worldId = payload.worldId.trim().toString()
        if (worldId.isNotEmpty()) {
            val action = OpenRouteAction(repository, payload.mode, payload.worldId.trim().toString(), payload.title, payload.resolution.orEmpty(), false, navController)
            // Launched, not awaited, so this function does not wait for the route action.
            scope.launch { action.run() }
        }
    }
}

/** The effect NavScreenContent starts: [worldLoaderCoroutine] with the composition's [scope]. */
class WorldLoaderCoroutine(
    private val context: Context, private val scope: CoroutineScope, private val navController: G_2,
    private val repository: AppEnvironment, private val settings: State<*>, continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The effect's own scope is ignored.
     */
    override suspend fun invoke(effectScope: CoroutineScope) = worldLoaderCoroutine(context, scope, navController, repository, settings)
}
