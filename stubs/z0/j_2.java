package z0;

/** Adapter: the ComposeUiNode type under its obfuscated name; only its Companion is read. */
public final class j_2 {
    /** ComposeUiNode.Companion */
    public static final Object u0 = androidx.compose.ui.node.ComposeUiNode.Companion;
}
