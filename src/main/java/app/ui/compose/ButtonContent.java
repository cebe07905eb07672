package app.ui.compose;

import K.R1_2;

import M4.l_2;

import O.f0_2;
import O.q_2;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b4.f_2;

import java.util.Arrays;

import theme.AppColors;

import ui.layout.T_2;
import kotlin.jvm.internal.Intrinsics;
import com.zalterio.playground.R;

/**
 * Composable content lambda shared by two buttons and switched on kind. Kind 0 renders a count
 * label from an integer state, and any other kind renders value as a fixed string. Both branches
 * call composer.L() instead of drawing when the change flags equal 16 in the bits of 17 and
 * composer.x() is true.
 */
public final class ButtonContent implements f_2 {
    public final Object value;
    public final int kind;

    public ButtonContent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                {
                    T_2 buttonScope = (T_2) obj;
                    q_2 composer = (q_2) obj2;
                    int flags = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                    // Drawing is skipped only when flags & 17 equals 16 and composer.x() is true;
                    // e.g. flags 16 with x() true calls L(), while flags 17 always draws.
                    if ((flags & 17) != 16 || !composer.x()) {
                        String text;
                        f0_2 counter = (f0_2) this.value;
                        // A positive count picks the formatted count_label string in primaryText
                        // color; zero or a negative count picks count_none in secondaryText, and
                        // each branch is bracketed by R and p(false) with its own group key.
                        if (counter.j() > 0) {
                            composer.R(1848345);
                            Object[] formatArgs = {counter.j()};
                            composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                            text = ((Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(R.string.count_label, Arrays.copyOf(formatArgs, 1));
                            composer.p(false);
                        } else {
                            composer.R(1850639);
                            text = a.a_2.I(R.string.count_none, composer);
                            composer.p(false);
                        }
                        R1_2.b(text, null, counter.j() > 0 ? AppColors.primaryText : AppColors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.L();
                    }
                    return Unit.INSTANCE;
                }
            default:
                T_2 buttonScope = (T_2) obj;
                q_2 composer = (q_2) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                // The default branch casts value to String, so any kind other than 0 must be built
                // with a String value.
                if ((flags & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    R1_2.b((String) this.value, null, 0L, l_2.T(16), N0.k_2.d, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                }
                return Unit.INSTANCE;
        }
    }
}
