/*
 * Navigates to an explore deep link for a content request, but only for a logged-in user whose
 * world pre-check passes. For a logged-out user, the request is saved as the pending route and a
 * login-required event is emitted instead. Any exception is shown as an error toast and is not
 * rethrown.
 */
package app.explore

import androidx.navigation.NavController
import app.api.ResponseParseException
import app.helpers.AppHelpers
import app.navigation.DeepLinkUrls
import app.route.PendingRoute
import app.notify.LoginRequired
import app.notify.ToastNotifier
import content.ContentType
import environment.AppEnvironment
import com.zalterio.playground.R

class OpenRouteAction(
    private val environment: AppEnvironment,
    private val request: ContentType,
    private val routeSection: String,
    private val routeCategory: String,
    private val routeTarget: String,
    private val clearBackStack: Boolean,
    private val navController: NavController
) {
    suspend fun run() {
        try {
            if (!environment.authRepository.state.value.isLoggedIn) {
                PendingRoute.payload = PendingRoutePayload(request, routeSection, routeCategory, routeTarget)
                ToastNotifier.events.tryEmit(LoginRequired)
                return
            }
            if (!WorldPreChecker.preCheckCreateWorld(environment, request, routeTarget)) return
            val route = DeepLinkUrls.buildExploreLink(request.apiName, routeSection, routeCategory, routeTarget)
            // When clearBackStack is set and the current route starts with "end/", that screen is
            // popped once before navigating.
            if (clearBackStack && navController.currentDestination?.route?.startsWith("end/") == true) {
                AppHelpers.tryPopBackStack(navController, false)
            }
            navController.navigate(route)
        } catch (exc: Exception) {
            // A ResponseParseException gets its own message; other errors use their own message,
            // or the fallback string if it is null.
            val message = when (exc) {
                is ResponseParseException -> environment.context.getString(R.string.explore_parse_failed)
                else -> exc.message ?: environment.context.getString(R.string.explore_error_fallback)
            }
            ToastNotifier.show(message, true)
        }
    }
}
