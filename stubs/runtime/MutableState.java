package runtime;

/** Adapter: Compose's MutableState under another name; wraps the real one. */
public final class MutableState extends ReadableState implements androidx.compose.runtime.MutableState {
    /**
     * real must be a MutableState, or setValue throws ClassCastException.
     */
    MutableState(androidx.compose.runtime.State real) { super(real); }

    /** MutableState.setValue */
    @Override public void setValue(Object value) { ((androidx.compose.runtime.MutableState) real).setValue(value); }
    /** MutableState.component1 */
    @Override public Object component1() { return getValue(); }
    /** MutableState.component2 */
    @Override public kotlin.jvm.functions.Function1 component2() { return value -> { setValue(value); return kotlin.Unit.INSTANCE; }; }
}
