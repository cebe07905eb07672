/*
 * Coroutine body, identical in behaviour to ConditionalEffect, that calls onTrigger if the flag
 * reads true when p runs. invoke creates a new instance tied to the supplied continuation via m
 * and runs it at once with Unit. The flag is therefore checked at call time on every invocation.
 */
package app.memories.detail;

import O.S0_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FlagTriggeredEffect extends U3.i_2 implements Function2 {

    public final Function0 onTrigger;

    public final S0_2 flag;

    public FlagTriggeredEffect(Function0 onTrigger, S0_2 flag, Continuation continuation) {
        super(2, continuation);
        this.onTrigger = onTrigger;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagTriggeredEffect effect = (FlagTriggeredEffect) m((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        effect.p(unit);
        return unit;
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        // The new instance shares the same callback and flag objects.
        return new FlagTriggeredEffect(this.onTrigger, this.flag, continuation);
    }

    // Runs the callback when the observed flag is set.
    @Override
    public final Object p(Object obj) {
        // Rethrows a failure result before any flag check.
        ResultKt.throwOnFailure(obj);
        // A non-Boolean flag value throws on the cast.
        if (((Boolean) this.flag.getValue()).booleanValue()) {
            this.onTrigger.invoke();
        }
        return Unit.INSTANCE;
    }
}
