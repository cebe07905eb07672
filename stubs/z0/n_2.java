package z0;

import kotlin.jvm.functions.Function0;

/** Adapter: the node factory type (a Function0 giving a ComposeUiNode) under its obfuscated name. */
public interface n_2 extends Function0<Object> {
}
