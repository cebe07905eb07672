package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Adapter: the snapshot mutation policies under a renamed class. */
public final class RuntimeMarker {
    /** structuralEqualityPolicy() */
    public static final SnapshotMutationPolicy structuralEquality = SnapshotStateKt.structuralEqualityPolicy();
}
