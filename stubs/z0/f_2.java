package z0;

/** Adapter: Compose's node-walk helpers (DelegatableNode.kt) under their obfuscated name. */
public final class f_2 {
    /** addLayoutNodeChildren: these node shapes hang in no layout-node tree, so there are no children to add */
    public static void b(Q.d_2 stack, a0.n_2 node) { }

    /** pop: the last node of the branch stack, or null when it is absent or empty */
    public static a0.n_2 f(Q.d_2 stack) { return stack == null || stack.c == 0 ? null : (a0.n_2) stack.n(stack.c - 1); }
}
