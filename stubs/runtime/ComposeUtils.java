package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Adapter: Compose runtime helpers under a renamed class. */
public final class ComposeUtils {
    /** RecomposeScopeImplKt.updateChangedFlags */
    public static int updateChangedFlags(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
}
