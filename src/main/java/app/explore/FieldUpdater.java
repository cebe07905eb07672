/*
 * Callback taking one argument whose behaviour is chosen by variant. Variant 0 stores the incoming
 * String into state. Every other variant reads the g0.c_2 value held in state and packs its two
 * components into an IntOffset wrapped in U0.h_2. All branches work on the one state reference
 * passed to the constructor.
 */
package app.explore;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.IntOffsetKt;

public final class FieldUpdater implements b4.c_2 {
    public final int variant;
    public final O.b0_2 state;

    public FieldUpdater(O.b0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object a(Object arg) {
        O.b0_2 state = this.state;
        switch (this.variant) {
            case 0: {
                String value = (String) arg;
                Intrinsics.checkNotNullParameter(value, "it");
                float spacing = PlayerComponents.spaceXs;
                state.setValue(value);
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((U0.b_2) arg, "$this$offset");
                // d and e are each applied to the same long field a and then passed through
                // e4.a_2.Y. The first result becomes the x of IntOffset and the second the y.
                long packedOffset = IntOffsetKt.IntOffset(e4.a_2.Y(g0.c_2.d(((g0.c_2) state.getValue()).a)),
                        e4.a_2.Y(g0.c_2.e(((g0.c_2) state.getValue()).a)));
                return new U0.h_2(packedOffset);
            }
            default: {
                Intrinsics.checkNotNullParameter((U0.b_2) arg, "$this$offset");
                long packedOffset = IntOffsetKt.IntOffset(e4.a_2.Y(g0.c_2.d(((g0.c_2) state.getValue()).a)),
                        e4.a_2.Y(g0.c_2.e(((g0.c_2) state.getValue()).a)));
                return new U0.h_2(packedOffset);
            }
        }
    }
}
