/*
 * Draws one part of a bottom tab, chosen by the tag passed to the constructor. Tag 0 draws the
 * tab's icon through K.F_2.b. Any other tag draws the tab's label, resolved from labelRes with
 * AppHelpers.stringResource, through K.R1_2.b.
 */
package app.navigation;

import app.helpers.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int $r8$classId;
    public final BottomTab $tab;

    public ScreenContent(BottomTab bottomTab, int i) {
        this.$r8$classId = i;
        this.$tab = bottomTab;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                O.q_2 composer = (O.q_2) O.q_2.wrap(obj);
                // With flags 2 and x() returning true, the body calls L and draws nothing. Both
                // branches share this check.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    K.F_2.b(this.$tab.icon, null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            default:
                O.q_2 composer2 = (O.q_2) O.q_2.wrap(obj);
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    K.R1_2.b(AppHelpers.stringResource(this.$tab.labelRes, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
