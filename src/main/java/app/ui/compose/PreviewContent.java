/*
 * Stateless singleton content lambda that draws the preview_text string in primaryText color.
 */
package app.ui.compose;

import K.R1_2;

import O.q_2;

import kotlin.Unit;

import b4.e_2;

import theme.AppColors;
import com.zalterio.playground.R;

public final class PreviewContent implements e_2 {
    public static final PreviewContent INSTANCE = new PreviewContent();

    @Override
    public final Object h(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        // Drawing is skipped only when flags & 3 equals 2 and composer.x() is true; e.g. flags 2
        // calls L(), while flags 3 always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            R1_2.b(a.a_2.I(R.string.preview_text, composer), null, AppColors.primaryText, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
