/*
 * Passes its single argument to a new AppNavigation of kind 0 on the same NavController and
 * returns whatever that gives back.
 */
package app.world

import androidx.navigation.NavController

/** The create screen's launch callback (R8's [kind] 1): hands the payload to AppNavigation kind 0. */
class ErrorSink(private val navController: NavController, private val kind: Int) : b4.c_2 {
    override fun a(p1: Any?): Any? = AppNavigation(navController, 0).invoke(p1)
}
