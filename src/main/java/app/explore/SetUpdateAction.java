/*
 * Callback bound to one WanderAction, one state holder and one change listener: each invocation
 * either adds or removes the action's key in the Set held by the holder, then passes the new set
 * to the listener. The variant fixed at construction decides which, so a pair of instances can
 * serve as press and release handlers for the same action.
 */
package app.explore;

import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;

public final class SetUpdateAction implements b4.a_2 {
    public final WanderAction action$inlined;
    public final O.b0_2 holder$inlined;
    public final b4.c_2 onChange$inlined;
    public final int switching_field;

    public SetUpdateAction(WanderAction wanderAction, b4.c_2 onChange, O.b0_2 holder, int variant) {
        this.switching_field = variant;
        this.action$inlined = wanderAction;
        this.onChange$inlined = onChange;
        this.holder$inlined = holder;
    }

    @Override
    public final Object b() {
        // Variant 0 applies SetsKt.plus with the action key and any other variant applies SetsKt.minus.
        // Both store the result in holder and pass the re-read set to onChange.
        switch (this.switching_field) {
            case 0: {
                O.b0_2 holder = this.holder$inlined;
                // SetsKt.plus returns a new set, so the holder gets a fresh object and a listener
                // keeping an earlier set still sees the old contents; adding a key already present
                // yields an equal set.
                holder.setValue(SetsKt.plus((Set) holder.getValue(), this.action$inlined.key));
                Set value = (Set) holder.getValue();
                this.onChange$inlined.a(value);
                return Unit.INSTANCE;
            }
            default: {
                O.b0_2 holder = this.holder$inlined;
                // Removing a key that is absent yields an equal set, and the listener is still
                // called with it.
                holder.setValue(SetsKt.minus((Set) holder.getValue(), this.action$inlined.key));
                Set value = (Set) holder.getValue();
                this.onChange$inlined.a(value);
                return Unit.INSTANCE;
            }
        }
    }
}
