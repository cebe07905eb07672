package nodes;

/** Adapter: the node factory type (a Function0 giving a ComposeUiNode) under a renamed name. */
public interface NodeFactory extends z0.n_2 {
}
