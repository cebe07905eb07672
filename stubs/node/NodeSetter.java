package node;

import kotlin.jvm.functions.Function2;

/** Adapter: a node setter type (a Function2 of node and value) under a renamed class. */
public interface NodeSetter extends Function2<Object, Object, Object> {
}
