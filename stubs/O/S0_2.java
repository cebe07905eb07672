package O;

import androidx.compose.runtime.State;

/** Adapter: a snapshot State under its obfuscated name, handing on to a real one. */
public class S0_2 implements State {
    public final State real;

    public S0_2(State real) { this.real = real; }

    /** State.getValue */
    @Override public Object getValue() { return real.getValue(); }
}
