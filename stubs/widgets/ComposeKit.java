package widgets;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;

/** Adapter: Compose library calls under a renamed class. */
public final class ComposeKit {
    /** viewModel(modelClass, owner, key, factory, extras) */
    public static ViewModel viewModel(KClass modelClass, ViewModelStoreOwner owner, String key, ViewModelProvider.Factory factory,
                                      CreationExtras extras, androidx.compose.runtime.Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, key, factory, extras, O.q_2.unwrap(composer), 0, 0);
    }

    /** the filled button (Buttons.primaryButton); enabled defaults to true (default bit 8), loading is not drawn */
    public static void PrimaryButton(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
                                     boolean enabled, boolean loading, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Buttons.primaryButton(text, onClick, modifier, (defaults & 8) != 0 || enabled, O.q_2.unwrap(composer), 0);
    }

    /** the outlined button (Buttons.secondaryButton); enabled defaults to true (default bit 8) */
    public static void SecondaryButton(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
                                       boolean enabled, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Buttons.secondaryButton(text, onClick, modifier, (defaults & 8) != 0 || enabled, O.q_2.unwrap(composer), 0);
    }
}
