package runtime;

import androidx.compose.runtime.State;

/** Adapter: Compose's State under another name; wraps the real one. */
public class ReadableState implements State {
    final State real;

    ReadableState(State real) { this.real = real; }

    /** State.getValue */
    @Override public Object getValue() { return real.getValue(); }
}
