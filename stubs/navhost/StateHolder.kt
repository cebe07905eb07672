package navhost

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/** Adapter: NavHostController under another name, made as rememberNavController makes it (compose and dialog navigators); currentBackStackEntryFlow as a field. */
class StateHolder(context: Context) : NavHostController(context) {
    init {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

    @JvmField
    val entryFlow = currentBackStackEntryFlow
}
