package z0;

import androidx.compose.ui.node.ComposeUiNode;

/** Adapter: ComposeUiNode.Companion's node constructor and setters under their obfuscated names. */
public final class i_2 {
    /** ComposeUiNode.Constructor */
    public static final n_2 b = ((kotlin.jvm.functions.Function0) ComposeUiNode.Companion.getConstructor())::invoke;
    /** ComposeUiNode.SetModifier */
    public static final h_2 c = ((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetModifier())::invoke;
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final h_2 d = ((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals())::invoke;
    /** ComposeUiNode.SetMeasurePolicy */
    public static final h_2 e = ((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetMeasurePolicy())::invoke;
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final h_2 f = ((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetCompositeKeyHash())::invoke;
}
