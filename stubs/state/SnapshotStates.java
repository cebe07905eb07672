package state;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Adapter: Compose's mutableStateOf under another name. */
public final class SnapshotStates {
    /** SnapshotStateKt.mutableStateOf(value, policy) */
    public static SnapshotState mutableStateOf(Object value, SnapshotMutationPolicy policy) { return new SnapshotState(SnapshotStateKt.mutableStateOf(value, policy)); }
}
