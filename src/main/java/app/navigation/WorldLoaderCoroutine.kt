package app.navigation

import G2.G_2
import android.content.Context
import androidx.compose.runtime.State
import app.R
import app.auth.AuthState
import app.core.AppEnvironment
import app.explore.OpenRouteAction
import app.notify.ToastNotifier
import app.store.PendingPayloadStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Refreshes the profile when needed, claims the daily points and opens a pending world, if any.
suspend fun worldLoaderCoroutine(context: Context, scope: CoroutineScope, navController: G_2, repository: AppEnvironment, settings: State<*>) {
    // Nothing runs for a signed-out user, including any pending world.
    if (!(settings.value as AuthState).loggedIn) return

    if (!(settings.value as AuthState).profileLoaded) {
        // A failed refresh is ignored, so the points claim still runs.
        runCatching { repository.authRepository.refreshProfile() }
    }

    // Any failure counts as zero points, so no toast is shown.
    val earned = runCatching { repository.pointsRepository.claimOncePerDay() }.getOrDefault(0L)
    if (earned > 0L) {
        val msg = context.getString(R.string.points_claim_success)
        ToastNotifier.show(msg, false)
    }

    val payload = PendingPayloadStore.pendingPayload
    // Cleared before it is checked, so a payload is consumed at most once, even when its id is
    // blank.
    PendingPayloadStore.pendingPayload = null
    if (payload != null) {
        val worldId = payload.worldId.trim().toString()
        // An id of only whitespace drops the payload without navigating.
        if (worldId.isNotEmpty()) {
            val action = OpenRouteAction(repository, payload.mode, payload.worldId.trim().toString(), payload.title, payload.resolution, false, navController, null)
            scope.launch(block = action)
        }
    }
}
