/*
 * Hosts the navigation graph starting at "home". It also exposes the create-launch callback,
 * through LocalCreateLaunch, to every screen composed inside it.
 */
@file:JvmName("AppScreens")
@file:JvmMultifileClass

package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.world.AppNavigation
import app.world.CreateLaunchPayload
import screens.LocalCreateLaunch

/** The app's NavHost: start route "home", the route table of AppNavigation kind 1; the create screen launches through [onCreateLaunch]. */
@Composable
fun navButton(
    nav: NavController, modifier: Modifier, contentAlignment: Any?, route: Any?, enterTransition: Any?, exitTransition: Any?,
    sizeTransform: Any?, onCreateLaunch: b4.c_2,
) {
    // Remembered per onCreateLaunch, so the provided lambda stays the same instance across
    // recompositions and readers of the local do not recompose for it. The lambda adapts the
    // callback to one that returns Unit.
    val launch = remember(onCreateLaunch) { { payload: CreateLaunchPayload -> onCreateLaunch.invoke(payload); Unit } }
    CompositionLocalProvider(LocalCreateLaunch provides launch) {
        // The cast requires nav to be a NavHostController; any other NavController throws
        // ClassCastException here.
        NavHost(nav as NavHostController, "home", modifier) { AppNavigation(nav, 1).invoke(this) }
    }
}
