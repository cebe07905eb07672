package a0;

/**
 * Adapter: Compose's Modifier.Node under its obfuscated name, as the focus pass reads it (its fields are internal to
 * Compose): a_4 the node itself, m isAttached, c kindSet, d aggregateChildKindSet, f child. Compose's own nodes are
 * not these; nothing in the app builds one.
 */
public abstract class n_2 {
    public n_2 a_4 = this;
    public boolean m;
    public int c;
    public int d;
    public n_2 f;
}
