package runtime;

import androidx.compose.runtime.State;

/** Adapter: Compose's State under another name; wraps the real one. */
public final class CoroutineScopeHolder implements State {
    /**
     * setValue throws ClassCastException unless real is a MutableState.
     */
    private final State real;

    public CoroutineScopeHolder(State real) { this.real = real; }

    /** State.getValue */
    @Override public Object getValue() { return real.getValue(); }

    /** MutableState.setValue */
    public void setValue(Object value) { ((androidx.compose.runtime.MutableState) real).setValue(value); }
}
