package O;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/** Adapter: a snapshot MutableState under its obfuscated name, handing on to a real State (setValue needs a MutableState). */
public final class b0_2 extends S0_2 implements MutableState, composition.StateValue {
    public final State real;

    /**
     * setValue and component1/2 throw ClassCastException unless real is a MutableState.
     */
    public b0_2(State real) { super(real); this.real = real; }

    /** State.getValue */
    @Override public Object getValue() { return real.getValue(); }
    /** MutableState.setValue */
    @Override public void setValue(Object value) { ((MutableState) real).setValue(value); }
    /** MutableState.component1 */
    @Override public Object component1() { return ((MutableState) real).component1(); }
    /** MutableState.component2 */
    @Override public Function1 component2() { return ((MutableState) real).component2(); }
}
