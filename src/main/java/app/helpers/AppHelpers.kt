package app.helpers

import androidx.compose.runtime.Composer
import androidx.navigation.NavController

object AppHelpers {
    /** stringResource(id), for Java bodies that hold their composer. */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = a.a_2.I(id, composer)

    /** Pops the current screen off the back stack; false when there is none. */
    @JvmStatic
    fun tryPopBackStack(navController: NavController, saveState: Boolean): Boolean {
        val entry = navController.currentBackStackEntry ?: return false
        return navController.popBackStack(entry.destination.id, true, saveState)
    }
}
