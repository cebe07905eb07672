package navstate

import androidx.compose.runtime.saveable.SaverScope
import navhost.StateHolder

/** Adapter: the save side of navigation-compose's NavController saver: NavController.saveState. */
object StateSaveLambda : (SaverScope, StateHolder) -> Any? {
    override fun invoke(scope: SaverScope, nav: StateHolder) = nav.saveState()
}
