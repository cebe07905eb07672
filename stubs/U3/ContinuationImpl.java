package U3;

import kotlin.coroutines.Continuation;

/** Adapter: kotlin's ContinuationImpl (a suspend function's frame) under a renamed package. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /** ContinuationImpl(completion) */
    protected ContinuationImpl(Continuation completion) { super(completion); }
}
