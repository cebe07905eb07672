package internal;

import kotlin.jvm.internal.Lambda;

/** Adapter: kotlin.jvm.internal.Lambda under another name. */
public abstract class LambdaBase extends Lambda {
    /** Lambda(arity) */
    protected LambdaBase(int arity) { super(arity); }
}
