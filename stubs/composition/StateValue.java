package composition;

/** Adapter: a State under another name (O.b0_2 is one). */
public interface StateValue {
    /** State.getValue */
    Object getValue();
}
