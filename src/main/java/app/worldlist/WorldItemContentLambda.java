/*
 * Shared item body: g first requires a non-null receiver, then calls composer.L() when flags & 17
 * equals 16 and composer.x() is true. Otherwise it calls g1.c_2.e(null, composer, 0).
 */
package app.worldlist;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WorldItemContentLambda implements b4.f_2 {
    public static final WorldItemContentLambda INSTANCE = new WorldItemContentLambda();

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        Object scope = obj;
        O.q_2 composer = (O.q_2) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        if ((flags & 17) != 16 || !composer.x()) {
            g1.c_2.e(null, composer, 0);
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
