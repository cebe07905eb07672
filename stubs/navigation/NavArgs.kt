package navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.navArgument

// Adapters: navigation's argument and option builders under renamed classes.

object NavArgs {
    /** navArgument(name, builder) */
    @JvmStatic
    fun argument(name: String, builder: (Any?) -> Any?): NamedNavArgument = navArgument(name) { builder(this) }

    /** NavGraph.findStartDestination(), its id as a field */
    @JvmStatic
    fun findDestination(graph: NavGraph) = FoundDestination(graph.findStartDestination().id)
}

class FoundDestination(@JvmField val id: Int)

object NavDefaults {
    /** NavOptionsBuilder's unset popUpTo id */
    @JvmField val value = -1
}

/** NavOptionsBuilder with its settings as fields; [build] gives the NavOptions. */
class NavOptionsBuilder {
    @JvmField var popUpTo = -1
    @JvmField var popUpToSaveState = false
    @JvmField var launchSingleTop = false
    @JvmField var restoreState = false

    /**
     * inclusive is always false; the real NavOptionsBuilder can make popUpTo inclusive.
     */
    fun build(): NavOptions = NavOptions.Builder().setLaunchSingleTop(launchSingleTop).setRestoreState(restoreState)
        .setPopUpTo(popUpTo, false, popUpToSaveState).build()
}
