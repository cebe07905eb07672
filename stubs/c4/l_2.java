package c4;

import kotlin.jvm.internal.Lambda;

/** Adapter: kotlin.jvm.internal.Lambda under its obfuscated name. */
public abstract class l_2 extends Lambda {
    /** Lambda(arity) */
    protected l_2(int arity) { super(arity); }
}
