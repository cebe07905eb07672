package app.helpers

import androidx.navigation.NavController

object AppHelpers {
    /** Pops the current destination off the back stack; false when there is none to pop. */
    @JvmStatic
    fun tryPopBackStack(navController: NavController, saveState: Boolean): Boolean {
        val route = navController.currentDestination?.route ?: return false
        return navController.popBackStack(route, inclusive = true, saveState = saveState)
    }
}
