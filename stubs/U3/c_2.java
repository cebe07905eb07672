package U3;

import kotlin.coroutines.Continuation;

/** Adapter: kotlin's ContinuationImpl (a suspend function's frame) under an obfuscated name, invokeSuspend as p. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /** ContinuationImpl(completion) */
    public c_2(Continuation completion) { super(completion); }

    /** invokeSuspend */
    public abstract Object p(Object result);

    @Override protected Object invokeSuspend(Object result) { return p(result); }
}
