/*
 * One Function1 class serves as many route-table lambdas: kind is fixed at construction and
 * selects the branch, and invoke casts its argument to the type that branch expects, so pairing a
 * kind with the wrong argument throws ClassCastException. Any kind not listed, expected or not,
 * takes the else branch and is treated as a transition scope.
 */
package tasks

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** The route table's one-argument lambdas, by [kind]: navArgument builders, and enter and exit transitions. */
class TaskType(val kind: Int) : (Any?) -> Any? {
    /**
     * The argument-builder branches return Unit, since run's block ends in an assignment; the
     * other branches return a span, an image or a transition.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        // Path arguments: mode and worldId of explore/{mode}/{worldId}
        18, 19 -> (p as NavArgumentBuilder).run { type = NavType.StringType }
        // Query arguments default to "", the create route's mode to wander
        10, 11, 12, 13, 20, 21, 22 -> (p as NavArgumentBuilder).run {
            type = NavType.StringType
            // Kind 20 is the only query argument with a non-empty default.
            defaultValue = if (kind == 20) "wander" else ""
        }
        // The gallery grid's footer spans the whole line
        8 -> androidx.compose.foundation.lazy.grid.GridItemSpan((p as androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope).maxLineSpan)
        // The create screen's image slot a SwitchAction upload (kinds 4, 6, 8) or an ImportCallback picks: role, scene, keyframe
        2, 5 -> (p as app.world.CreateUiState).roleImage
        3, 7 -> (p as app.world.CreateUiState).sceneImage
        4, 6 -> (p as app.world.CreateUiState).keyframeImage
        // Enter and pop-enter of the player, explore and explore-creating routes
        14, 16, 23, 25, 27, 29 -> android.support.v4.media.session.b_2.v(p as AnimatedContentTransitionScope<*>)
        // Their exit and pop-exit
        else -> android.support.v4.media.session.b_2.w(p as AnimatedContentTransitionScope<*>)
    }
}
