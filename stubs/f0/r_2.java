package f0;

/** Adapter: Compose's FocusTargetNode under its obfuscated name. */
public abstract class r_2 extends a0.n_2 {
    /** focusState */
    public abstract q_2 H0();

    /** invalidateFocus: reads the focus properties again */
    public abstract void K0();
}
