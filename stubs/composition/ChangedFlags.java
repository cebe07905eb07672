package composition;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Adapter: Compose's updateChangedFlags under another name. */
public final class ChangedFlags {
    /** RecomposeScopeImplKt.updateChangedFlags */
    public static int update(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
}
