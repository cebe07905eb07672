package viewmodelcompose;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** Adapter: LocalViewModelStoreOwner under a renamed class. */
public final class ViewModelStoreOwners {
    /** LocalViewModelStoreOwner.current */
    public static ViewModelStoreOwner currentViewModelStoreOwner(androidx.compose.runtime.Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(O.q_2.unwrap(composer), 0);
    }
}
