/*
 * One class stands in for five content bodies, and the index fixed at construction selects the
 * branch g runs. Index 0 passes the home_reset_filters string to R1_2.b with
 * AppColors.selectedColor. Indices 1 and 3 call M4.RequestBodyKt.m, while 2 and any other index
 * call g1.c_2.e. Every branch first rejects a null receiver, then either calls L() on the composer
 * or emits its content, and returns Unit.INSTANCE.
 */
package app.memories.detail;

import K.R1_2;

import com.zalterio.playground.R;

import ui.layout.T_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import theme.AppColors;

public final class ProfileTabContentLambda implements b4.f_2 {

    public static final ProfileTabContentLambda TEXT_BUTTON = new ProfileTabContentLambda(0);
    public static final ProfileTabContentLambda CREATIONS = new ProfileTabContentLambda(1);
    public static final ProfileTabContentLambda EXPLORATIONS = new ProfileTabContentLambda(2);
    public static final ProfileTabContentLambda CREATIONS_EMPTY = new ProfileTabContentLambda(3);
    public static final ProfileTabContentLambda EXPLORATIONS_EMPTY = new ProfileTabContentLambda(4);

    /**
     * The five constants use 0 to 4; any other value falls into the default branch.
     */
    public final int index;

    public ProfileTabContentLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object g(Object a, Object b, Object c) {
        switch (this.index) {
            case 0: {
                T_2 t1 = (T_2) a;
                O.q_2 compose = (O.q_2) b;
                int mask = ((Number) c).intValue();
                Intrinsics.checkNotNullParameter(t1, "$this$TextButton");
                // Example: mask 16 gives 16 & 17 = 16, so if compose.x() is true only compose.L()
                // runs; mask 17 or 0 fails the test and the text is emitted.
                if ((mask & 17) == 16 && compose.x()) {
                    compose.L();
                } else {
                    String txt = app.helpers.AppHelpers.I(R.string.home_reset_filters, compose);
                    R1_2.b(txt, null, AppColors.selectedColor, M4.TextJoiner.T(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, compose, 3456, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.grid.LazyGridItemScope world = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) a;
                O.q_2 compose = (O.q_2) b;
                int mask = ((Number) c).intValue();
                Intrinsics.checkNotNullParameter(world, "$this$item");
                // Same bit test as case 0 written in hex: 0x11 is 17 and 0x10 is 16.
                if ((mask & 0x11) == 0x10 && compose.x()) {
                    compose.L();
                } else {
                    M4.RequestBodyKt.m(0, compose);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.lazy.grid.LazyGridItemScope sl = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) a;
                O.q_2 row = (O.q_2) b;
                int changed = ((Number) c).intValue();
                Intrinsics.checkNotNullParameter(sl, "$this$item");
                if ((changed & 0x11) == 0x10 && row.x()) {
                    row.L();
                } else {
                    g1.c_2.e(null, row, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) a;
                O.q_2 composer = (O.q_2) b;
                int changed = ((Number) c).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.x()) {
                    composer.L();
                } else {
                    M4.RequestBodyKt.m(0, composer);
                }
                return Unit.INSTANCE;
            }
            // Reached for index 4, EXPLORATIONS_EMPTY, and for any index outside 0 to 3; same body
            // as case 2.
            default: {
                androidx.compose.foundation.lazy.grid.LazyGridItemScope item = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) a;
                O.q_2 cm = (O.q_2) b;
                int mod = ((Number) c).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((mod & 0x11) == 0x10 && cm.x()) {
                    cm.L();
                } else {
                    g1.c_2.e(null, cm, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
