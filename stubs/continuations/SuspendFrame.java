package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Adapter: kotlin's ContinuationImpl (a suspend function's frame) under another name. */
public abstract class SuspendFrame extends ContinuationImpl {
    /** ContinuationImpl(completion) */
    protected SuspendFrame(Continuation completion) { super(completion); }
}
