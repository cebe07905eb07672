package f0;

/** Adapter: Compose's FocusEventModifierNode under its obfuscated name. */
public interface c_2 {
    /** onFocusEvent(focusState) */
    void F(q_2 state);
}
