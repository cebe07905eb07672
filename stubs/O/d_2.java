package O;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Adapter: Compose runtime helpers under an obfuscated name. */
public final class d_2 {
    /** RecomposeScopeImplKt.updateChangedFlags */
    public static int W(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
}
