package O;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Adapter: Compose runtime helpers under an obfuscated name. */
public final class d_2 {
    /** RecomposeScopeImplKt.updateChangedFlags */
    public static int W(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    /** LaunchedEffect(key, block) */
    public static void e(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 block, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, q_2.unwrap(composer), 0);
    }
}
