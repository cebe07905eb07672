/*
 * The arity argument is dropped here, unlike in SuspendLambda, whose getArity returns it.
 */
package U3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Adapter: kotlin's SuspendLambda under a renamed package, with create's parameters in the app's order; built as
 * SuspendLambda is, less its FunctionBase (see i_2).
 */
public abstract class SuspendLambda extends ContinuationImpl implements SuspendFunction {
    /** SuspendLambda(arity, completion) */
    public SuspendLambda(int arity, Continuation completion) { super(completion); }

    public abstract Continuation create(Continuation completion, Object value);

    /** SuspendLambda.create: hands on to create(completion, value) */
    @Override public Continuation create(Object value, Continuation completion) { return create(completion, value); }
}
