/*
 * Shared navigation state plus an adapter. The adapter registers a Compose navigation destination
 * from untyped transition functions and a composable lambda, and fills in defaults for whatever is
 * null.
 */
package routing

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.world.CreateLaunchPayload
import lambdas.ComposableLambdaImpl

/**
 * A transition computed with the animated-content scope of the back stack entry as its receiver.
 */
private typealias Transition<T> = AnimatedContentTransitionScope<NavBackStackEntry>.() -> T

/** Navigation state shared between routes. */
object NavHelpers {
    /** The world the create screen launched, taken over by the explore-creating route. */
    @JvmField
    var pendingPayload: CreateLaunchPayload? = null

    /** NavGraphBuilder.composable(route, arguments, transitions, content); a null argument list or transition is the default (R8's [mask]). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun composable(
        builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, enter: ((Any?) -> Any?)?, exit: ((Any?) -> Any?)?,
        popEnter: ((Any?) -> Any?)?, popExit: ((Any?) -> Any?)?, content: ComposableLambdaImpl, mask: Int,
    ) {
        // Each untyped function is wrapped so it receives the scope and its result is cast. A
        // result of the wrong type throws ClassCastException when the transition runs.
        val enterT: Transition<EnterTransition>? = enter?.let { f -> { f(this) as EnterTransition } }
        val exitT: Transition<ExitTransition>? = exit?.let { f -> { f(this) as ExitTransition } }
        // A missing pop transition reuses the enter one, and popExit likewise reuses exit. It
        // stays null only when both are null, which leaves navigation's default.
        val popEnterT: Transition<EnterTransition>? = popEnter?.let { f -> { f(this) as EnterTransition } } ?: enterT
        val popExitT: Transition<ExitTransition>? = popExit?.let { f -> { f(this) as ExitTransition } } ?: exitT
        // No deep links and no size transform. The content calls the lambda with the scope, the
        // entry, the current composer and 0 for the changed flags.
        builder.composable(
            route, arguments ?: emptyList(), emptyList(), enterT, exitT, popEnterT, popExitT, null, { entry -> content.lambda().invoke(this, entry, currentComposer, 0) }
        )
    }
}
