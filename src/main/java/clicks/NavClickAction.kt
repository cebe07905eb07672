/*
 * Turns a bottom-tab tap into a navigation call whose options AppNavigation fills before the route
 * is pushed.
 */
package clicks

import app.navigation.BottomTab
import app.world.AppNavigation
import functions.Action
import nav.AppNavController
import navigation.NavOptionsBuilder

/** A bottom tab's click (R8's [kind] 6): navigates to the tab's route with the top-level options of AppNavigation kind 2. */
class NavClickAction(private val kind: Int, private val navigator: AppNavController, private val tab: BottomTab) : Action {
    override fun invoke(): Any {
        val options = NavOptionsBuilder()
        // The builder is filled here, before build() below, so the navigation gets the finished
        // options.
        AppNavigation(navigator.real, 2).invoke(options)
        AppNavController.navigate(navigator, tab.navigateRoute, options.build(), 0)
        return Unit
    }
}
