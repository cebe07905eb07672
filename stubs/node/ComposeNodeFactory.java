package node;

import kotlin.jvm.functions.Function0;

/** Adapter: the node factory type (a Function0 giving a ComposeUiNode) under a renamed class. */
public interface ComposeNodeFactory extends Function0<Object> {
}
