/*
 * Renders QueueStatusScreen.PercentLabel for the stored value, passing the first argument as O.q_2
 * and O.d_2.W(1) instead of the second, which is only cast to Integer.
 */
package app.explore;

import kotlin.Unit;

public final class IntArgActionFunction implements b4.e_2 {
    public final int value;

    public IntArgActionFunction(int value, int unusedFlags) {
        this.value = value;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        O.q_2 composer = (O.q_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = O.d_2.W(1);
        QueueStatusScreen.PercentLabel(this.value, composer, changed);
        return Unit.INSTANCE;
    }
}
