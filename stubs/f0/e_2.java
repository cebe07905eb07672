package f0;

/**
 * Adapter: Compose's FocusInvalidationManager under its obfuscated name: b invalidateOwnerFocusState, c the focus
 * targets, d the focus-event nodes, e the focus-properties nodes, f the targets with invalidated focus events.
 */
public final class e_2 {
    public final b4.a_2 b;
    public final l.A_2 c = new l.A_2();
    public final l.A_2 d = new l.A_2();
    public final l.A_2 e = new l.A_2();
    public final l.A_2 f = new l.A_2();

    public e_2(b4.a_2 invalidateOwnerFocusState) { b = invalidateOwnerFocusState; }
}
