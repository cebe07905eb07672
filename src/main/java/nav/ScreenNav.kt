/*
 * The travel end screen, built as a vertical stack of header, route screen, panel and footer. Each
 * part gets the same NavController and encrypted travel id.
 */
@file:JvmName("ScreenNav")

package nav

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.helpers.AppHelpers
import screens.NavFooter
import screens.NavHeader
import screens.NavPanel

/** The travel end screen: the travel, its share link, and what to do next. */
@Composable
fun NavScreen(nav: NavController, encryptedTravelId: String) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The order of these calls is the on-screen order, from top to bottom.
        NavHeader(nav, encryptedTravelId)
        AppHelpers.RouteScreen(nav, encryptedTravelId)
        NavPanel(nav, encryptedTravelId)
        NavFooter(nav, encryptedTravelId)
    }
}
