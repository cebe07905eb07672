package jvm;

/** Adapter: kotlin's FunctionBase (a function object with an arity) under another name; c4.h_2 references are one. */
public interface FunctionBase extends kotlin.jvm.internal.FunctionBase {
}
