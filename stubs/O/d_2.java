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

    /** LaunchedEffect(key1, key2, block) */
    public static void f(Object key1, Object key2, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, q_2.unwrap(composer), 0);
    }

    /** LaunchedEffect(key1, key2, key3, block) */
    public static void g(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, key3, block, q_2.unwrap(composer), 0);
    }

    /** mutableStateOf(value, policy), as a b0_2 */
    public static b0_2 L(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        return new b0_2(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy));
    }

    /** mutableIntStateOf(value), as an f0_2 */
    public static f0_2 K(int value) { return new f0_2(androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value)); }

    /** Updater.set(value, block): stores the value and applies the block when inserting or when it changed */
    public static void S(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 block, Object value) {
        androidx.compose.runtime.Composer c = q_2.unwrap(composer);
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, block);
        }
    }
}
