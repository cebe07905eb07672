@file:JvmName("AppScreens")
@file:JvmMultifileClass

package app.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.profile.ProfileScreen

/** The profile route. */
@Composable
fun profileScreen(nav: NavController) = ProfileScreen(nav)
