/*
 * Two-argument function that renders ProfileScreen with a stored navigation controller, passing
 * flags derived from the stored changed value.
 */
package app.memories.detail;

import app.profile.ProfileScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenWrapper implements Function2 {

    public final int kind;

    public final androidx.navigation.NavController controller;

    public final int changed;

    public ScreenWrapper(androidx.navigation.NavController controller, int changed, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The second argument must be an Integer or the cast throws.
        O.q_2 composer = (O.q_2) obj;
        ((Integer) obj2).intValue();
        // Every kind branch makes the same call, so kind does not change what is drawn.
        switch (kind) {
            case 0:
                // Bit 1 is set on changed before W; for example, changed 4 becomes 5.
                int flags = O.d_2.W(this.changed | 1);
                ProfileScreenKt.ProfileScreen(this.controller, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = O.d_2.W(this.changed | 1);
                ProfileScreenKt.ProfileScreen(this.controller, composer, flags2);
                return Unit.INSTANCE;
            case 2:
                int flags3 = O.d_2.W(this.changed | 1);
                ProfileScreenKt.ProfileScreen(this.controller, composer, flags3);
                return Unit.INSTANCE;
            default:
                int flags4 = O.d_2.W(this.changed | 1);
                ProfileScreenKt.ProfileScreen(this.controller, composer, flags4);
                return Unit.INSTANCE;
        }
    }
}
