/*
 * Flow collector that unpacks each emitted Pair of numbers into two ints and hands them, boxed as
 * Integers, to a two-argument callback. It returns Unit without suspending.
 */
package app.memories.detail;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class PairCollector implements FlowCollector {

    public final int kind;

    public final Function2 callback;

    public PairCollector(Function2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Both kinds run the same steps, so kind has no effect on what the callback receives.
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                // The emitted value must be a Pair of Numbers or the casts throw. intValue narrows
                // wider numbers: a Long of 4294967297 arrives as 1.
                int first = ((Number) pair.getFirst()).intValue();
                int second = ((Number) pair.getSecond()).intValue();
                Integer boxedFirst = new Integer(first);
                Integer boxedSecond = new Integer(second);
                this.callback.invoke(boxedFirst, boxedSecond);
                return Unit.INSTANCE;
            default:
                Pair pair2 = (Pair) obj;
                int first2 = ((Number) pair2.getFirst()).intValue();
                int second2 = ((Number) pair2.getSecond()).intValue();
                Integer boxedFirst2 = new Integer(first2);
                Integer boxedSecond2 = new Integer(second2);
                this.callback.invoke(boxedFirst2, boxedSecond2);
                return Unit.INSTANCE;
        }
    }
}
