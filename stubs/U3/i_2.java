/*
 * toString is ContinuationImpl's here, while SuspendLambda renders the lambda's signature when it
 * has no completion.
 */
package U3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Adapter: kotlin's SuspendLambda under its obfuscated name; the app implements m and p. It is built as
 * SuspendLambda is (a ContinuationImpl and SuspendFunction), less SuspendLambda's FunctionBase&lt;Object&gt;, which
 * Java does not let the app's classes combine with the raw kotlin FunctionN they also implement.
 */
public abstract class i_2 extends ContinuationImpl implements SuspendFunction {
    /** SuspendLambda(arity, completion) */
    public i_2(int arity, Continuation completion) { super(completion); }

    public abstract Continuation m(Continuation completion, Object value);

    public abstract Object p(Object result);

    /** SuspendLambda.create: hands on to m */
    @Override public Continuation create(Object value, Continuation completion) { return m(completion, value); }

    /** SuspendLambda.invokeSuspend: hands on to p */
    @Override public Object invokeSuspend(Object result) { return p(result); }
}
