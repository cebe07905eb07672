package components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/** Adapter: an R8-merged class of Compose helpers: rememberSaveable, and a cached icon (the profile tab's). */
public final class ComposeComponents {
    public static vector.ImageVector personIcon;

    /** rememberSaveable(inputs, saver, key, init); the mask marks the defaulted key */
    public static Object composeWithContent(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int mask) {
        Function0<Object> initial = init;
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) saver, null, initial, O.q_2.unwrap(composer), changed, mask);
    }
}
