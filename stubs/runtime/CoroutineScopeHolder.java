package runtime;

import androidx.compose.runtime.State;

/** Adapter: Compose's State under another name; wraps the real one. */
public final class CoroutineScopeHolder {
    private final State real;

    public CoroutineScopeHolder(State real) { this.real = real; }

    /** State.getValue */
    public Object getValue() { return real.getValue(); }
}
