/*
 * Only a public delegate field; Compose's DelegatingNode also attaches and detaches its delegates.
 */
package z0;

/** Adapter: Compose's DelegatingNode under its obfuscated name; o_3 is its first delegate. */
public abstract class m_2 extends a0.n_2 {
    public a0.n_2 o_3;
}
