package O;

import androidx.compose.runtime.MutableIntState;

/** Adapter: a MutableIntState under its obfuscated name, handing on to a real one (also composition.ValueHolder). */
public final class f0_2 implements composition.ValueHolder {
    public final MutableIntState real;

    public f0_2(MutableIntState real) { this.real = real; }

    /** getIntValue */
    public int j() { return real.getIntValue(); }
    /** setIntValue */
    public void k(int value) { real.setIntValue(value); }
    /** getIntValue (composition.ValueHolder's name) */
    @Override public int current() { return real.getIntValue(); }
}
