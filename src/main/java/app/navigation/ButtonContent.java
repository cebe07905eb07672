/*
 * Provides two composable bodies, chosen by the kind tag each constructor sets. Kind 0 builds a
 * modifier from the padding and places AppScreens.navButton for a NavController. Kind 1 shows
 * either a K.c1.a element or a text label inside a button. $value holds the NavController for kind
 * 0 and the label String for kind 1, so each branch casts it to the type its constructor stored.
 * Both branches return Unit, whether they draw or call L on the composer instead.
 */
package app.navigation;

import androidx.navigation.NavController;

import app.screens.AppScreens;
import app.screens.TextJoiner;
import app.theme.Palette;
import app.world.ErrorSink;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonContent implements Function3 {
    /**
     * Kind tag: the NavController constructor sets 0 and the String constructor sets 1. invoke
     * switches on it, and any value other than 0 takes the String branch.
     */
    public final int $r8$classId;
    public final Object $value;
    /**
     * In kind 0, true leaves the padding out of the modifier. In kind 1, true replaces the text
     * label with the K.c1.a element.
     */
    public final boolean $compact;

    public ButtonContent(NavController navController, boolean z) {
        this.$r8$classId = 0;
        this.$value = navController;
        this.$compact = z;
    }

    public ButtonContent(String str, boolean z) {
        this.$r8$classId = 1;
        this.$compact = z;
        this.$value = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) obj;
                O.q_2 composer = (O.q_2) O.q_2.wrap(obj2);
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "padding");
                // When bits 2 and 4 of the flags are clear, 4 or 2 is added depending on
                // composer.f(padding). For example, flags 16 with f false become 18, and 18 & 19
                // == 18, so if x() also returns true the body calls L and draws nothing.
                if ((((iIntValue & 6) == 0 ? iIntValue | (composer.f(paddingValues) ? 4 : 2) : iIntValue) & 19) == 18 && composer.x()) {
                    composer.L();
                } else {
                    androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier modifierNavigationBarsPadding = androidx.compose.foundation.layout.d_2.b.j(!this.$compact
                            ? androidx.compose.foundation.layout.a_2.g(companion, paddingValues) : companion);
                    composer.R(988635799);
                    NavController navController = (NavController) this.$value;
                    // The remembered ErrorSink is rebuilt only when h reports a change for the
                    // NavController or G returns the O.m_2.a marker, so calls with the same
                    // controller reuse one instance.
                    var changed = composer.h(navController);
                    Object rememberedValue = composer.G();
                    if (changed || rememberedValue == O.m_2.a) {
                        rememberedValue = new ErrorSink(navController, 1);
                        composer.b0(rememberedValue);
                    }
                    b4.c_2 onNavigate = (b4.c_2) rememberedValue;
                    composer.p(false);
                    AppScreens.navButton((NavController) this.$value, modifierNavigationBarsPadding, null, null, null, null, null, onNavigate, composer, 48);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                O.q_2 composer2 = (O.q_2) O.q_2.wrap(obj2);
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Flags 16 match (16 & 17 == 16) and may skip drawing. Flags 17 or 0 never skip.
                if ((iIntValue2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else if (this.$compact) {
                    composer2.R(749526991);
                    K.c1.a(androidx.compose.foundation.layout.d_2.g(androidx.compose.ui.Modifier.Companion, 20), Palette.outline, 2, 0L, 0, composer2, 438, 24);
                    composer2.p(false);
                } else {
                    composer2.R(749720989);
                    // The label is $value cast to String, drawn at the size returned by
                    // TextJoiner.textSize(16).
                    long size = TextJoiner.textSize(16);
                    K.R1_2.b((String) this.$value, null, 0L, size, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131062);
                    composer2.p(false);
                }
                return Unit.INSTANCE;
        }
    }
}
