package state;

import androidx.compose.runtime.MutableState;

/** Adapter: Compose's MutableState under another name; wraps the real one. */
public final class SnapshotState {
    private final MutableState real;

    SnapshotState(MutableState real) { this.real = real; }

    /** MutableState.getValue */
    public Object getValue() { return real.getValue(); }

    /** MutableState.setValue */
    public void setValue(Object value) { real.setValue(value); }
}
