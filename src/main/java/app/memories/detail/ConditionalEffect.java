/*
 * Coroutine body that invokes a callback only if a shared flag holds true at the moment it runs.
 * invoke builds a fresh instance bound to the given continuation through m, then runs that
 * instance's p step directly with Unit. Each call therefore reads the flag anew rather than using
 * a value captured at construction.
 */
package app.memories.detail;

import O.S0_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalEffect extends U3.i_2 implements Function2 {

    public final Function0 onTrigger;

    public final S0_2 flag;

    public ConditionalEffect(Function0 onTrigger, S0_2 flag, Continuation continuation) {
        super(2, continuation);
        this.onTrigger = onTrigger;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConditionalEffect effect = (ConditionalEffect) m((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        effect.p(unit);
        return unit;
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        // Copies the callback and the flag reference, so the new instance observes the same flag
        // object as this one.
        return new ConditionalEffect(this.onTrigger, this.flag, continuation);
    }

    // Runs the callback when the observed flag is set.
    @Override
    public final Object p(Object obj) {
        // A failed result passed in is rethrown here, before the flag is read.
        ResultKt.throwOnFailure(obj);
        // The flag's value must be a Boolean; anything else fails the cast.
        if (((Boolean) this.flag.getValue()).booleanValue()) {
            this.onTrigger.invoke();
        }
        return Unit.INSTANCE;
    }
}
