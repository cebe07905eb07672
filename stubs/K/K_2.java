package K;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Adapter: material3 IconButton under its obfuscated name, with R8's shorter parameter list. */
public final class K_2 {
    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, content): R8 kept one of colors and
     * interactionSource, which the callers leave to its default (defaults bits 3 and 4), so both go as defaults.
     */
    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Object unused, Function2 content,
            Composer composer, int changed, int defaults) {
        // The unused argument never reaches IconButton, even when it is not null.
        IconButtonKt.IconButton(onClick, modifier, enabled, null, null, content, O.q_2.unwrap(composer), changed, defaults | 0x18);
    }
}
