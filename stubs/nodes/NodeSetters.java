package nodes;

/** Adapter: ComposeUiNode.Companion's node constructor and setters under a renamed class (z0.i_2's). */
public final class NodeSetters {
    /** ComposeUiNode.Constructor */
    public static final NodeFactory constructor = z0.i_2.b::invoke;
    /** ComposeUiNode.SetModifier */
    public static final z0.h_2 setModifier = z0.i_2.c;
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final z0.h_2 setLocals = z0.i_2.d;
    /** ComposeUiNode.SetMeasurePolicy */
    public static final z0.h_2 setMeasurePolicy = z0.i_2.e;
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final KeyHashSetter setKeyHash = z0.i_2.f::invoke;
}
