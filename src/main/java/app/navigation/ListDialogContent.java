/*
 * Draws a K.E0_2.a container on Palette.background, but only while $visible is true. Its content
 * is a HomeNavContent built from the item list, the title and an AppNavController that wraps the
 * NavController. When $visible is false, nothing is drawn.
 */
package app.navigation;

import androidx.navigation.NavController;

import app.home.HomeNavContent;
import app.theme.Palette;

import nav.AppNavController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListDialogContent implements Function2 {
    public final boolean $visible;
    public final List $items;
    public final String $title;
    public final NavController $navController;

    public ListDialogContent(boolean z, List list, String str, NavController navController) {
        this.$visible = z;
        this.$items = list;
        this.$title = str;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        O.q_2 composer = (O.q_2) O.q_2.wrap(obj);
        // Flags 2 match (2 & 3 == 2), so when x() is also true the body calls L and emits nothing.
        // Flags 0 or 3 always reach the visibility check.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else if (this.$visible) {
            // A new HomeNavContent and AppNavController are created on every call that reaches
            // this line.
            K.E0_2.a(null, Palette.background, 0L, 0.0f, null, W.f_2.b(-1095960396, new HomeNavContent(this.$items, this.$title, new AppNavController(this.$navController)), composer), composer, 196608);
        }
        return Unit.INSTANCE;
    }
}
