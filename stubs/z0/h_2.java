package z0;

import kotlin.jvm.functions.Function2;

/** Adapter: a node setter type (a Function2 of node and value) under its obfuscated name. */
public interface h_2 extends Function2<Object, Object, Object> {
}
