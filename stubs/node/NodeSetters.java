package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Adapter: ComposeUiNode.Companion's node constructor and setters under a renamed class. */
public final class NodeSetters {
    /** ComposeUiNode.Constructor */
    public static final ComposeNodeFactory constructor = ((Function0) ComposeUiNode.Companion.getConstructor())::invoke;
    /** ComposeUiNode.SetMeasurePolicy */
    public static final NodeSetter setMeasurePolicy = ((Function2) ComposeUiNode.Companion.getSetMeasurePolicy())::invoke;
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final NodeSetter setCompositionLocalMap = ((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals())::invoke;
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final NodeSetter setCompositeKeyHash = ((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash())::invoke;
    /** ComposeUiNode.SetModifier */
    public static final NodeSetter setModifier = ((Function2) ComposeUiNode.Companion.getSetModifier())::invoke;
}
