package f0;

/** Adapter: Compose's focus-event helpers under their obfuscated name. */
public final class d_2 {
    /** getFocusState of an event node over several targets: the first of Active, ActiveParent, Captured held by a target, else Inactive */
    public static q_2 o(c_2 node) {
        q_2 best = q_2.Inactive;
        for (a0.n_2 child = ((a0.n_2) node).f; child != null; child = child.f) {
            // Compose returns the first non-Inactive state; here the lowest ordinal wins.
            if (child instanceof r_2 && ((r_2) child).H0().ordinal() < best.ordinal()) best = ((r_2) child).H0();
        }
        return best;
    }

    /** refreshFocusEventNodes(target): hands the target's state to the event nodes in its node chain */
    public static void A(r_2 target) {
        for (a0.n_2 node = target; node != null; node = node.f) {
            if (node instanceof c_2) ((c_2) node).F(target.H0());
        }
    }
}
