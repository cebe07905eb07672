/*
 * Draws one of two fixed player icons from a composable lambda: kind 0 gives the back arrow and
 * every other kind gives the download arrow, and the two shared instances use 0 and 1. Each branch
 * builds its 24 by 24 vector from path commands only while the branch's static field is still
 * null, stores the result there for later calls to read back, and hands it with a description and
 * t_2.c to F_2.b. PlayerIcons wraps both instances.
 */
package app.ui.player;

import E4.o_2;

import K.F_2;

import M4.d_2;
import M4.l_2;

import O.q_2;

import h0.Q_2;
import h0.t_2;

import java.util.ArrayList;

import app.helpers.AppHelpers;

import androidx.compose.ui.graphics.vector.PathNode;
import n0.G_2;
import n0.e_2;
import n0.f_2;
import com.zalterio.playground.R;

public final class ComposableIcon implements kotlin.jvm.functions.Function2 {
    public static final ComposableIcon backIcon = new ComposableIcon(0);
    public static final ComposableIcon downloadIcon = new ComposableIcon(1);
    /**
     * Chooses the branch in invoke; only 0 is matched, so any other value falls through to the
     * download icon.
     */
    public final int kind;

    public ComposableIcon(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                q_2 composer2 = q_2.of((androidx.compose.runtime.Composer) composer);
                // When the low two bits of flags equal 2 and composer2.x() returns true, nothing
                // is drawn and composer2.L() is called instead; any other flag value, such as 0 or
                // 3, goes on to draw.
                if ((((Number) flags).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    f_2 backIcon = d_2.a_4;
                    // d_2.a_4 stays null only until the build below stores into it, so later calls
                    // skip straight to F_2.b with the stored vector.
                    if (backIcon == null) {
                        // This true argument is false in the download builder; the remaining
                        // builder arguments are the same for both icons.
                        e_2 builder = new e_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int roundToInt = G_2.a;
                        Q_2 brush = new Q_2(t_2.b);
                        o_2 pathBuilder = new o_2(4);
                        pathBuilder.p(20.0f, 11.0f);
                        pathBuilder.l(7.83f);
                        pathBuilder.o(5.59f, -5.59f);
                        pathBuilder.n(12.0f, 4.0f);
                        pathBuilder.o(-8.0f, 8.0f);
                        pathBuilder.o(8.0f, 8.0f);
                        pathBuilder.o(1.41f, -1.41f);
                        pathBuilder.n(7.83f, 13.0f);
                        pathBuilder.l(20.0f);
                        pathBuilder.t(-2.0f);
                        pathBuilder.j();

                        e_2.a(builder, pathBuilder.a, brush);
                        backIcon = builder.b();
                        d_2.a_4 = backIcon;
                    }
                    // The description here is a fixed string, while the download branch reads a
                    // string resource through the composer.
                    F_2.b(backIcon, "Back", null, t_2.c, composer2, 3120, 4);
                }
                return unit;
            default:
                q_2 composer3 = q_2.of((androidx.compose.runtime.Composer) composer);
                if ((((Number) flags).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    f_2 downloadIcon = l_2.b;
                    if (downloadIcon == null) {
                        e_2 builder2 = new e_2("Filled.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int roundToInt2 = G_2.a;
                        Q_2 brush2 = new Q_2(t_2.b);
                        o_2 pathBuilder2 = new o_2(4);
                        pathBuilder2.p(5.0f, 20.0f);
                        pathBuilder2.m(14.0f);
                        pathBuilder2.t(-2.0f);
                        pathBuilder2.l(5.0f);
                        // The VerticalTo nodes are appended straight into this list, the same one
                        // later passed to e_2.a, so their place among the nodes depends on the
                        // order of these statements.
                        ArrayList arrayList = pathBuilder2.a;
                        arrayList.add(new PathNode.VerticalTo(20.0f));
                        pathBuilder2.j();
                        pathBuilder2.p(19.0f, 9.0f);
                        pathBuilder2.m(-4.0f);
                        arrayList.add(new PathNode.VerticalTo(3.0f));
                        pathBuilder2.l(9.0f);
                        pathBuilder2.t(6.0f);
                        pathBuilder2.l(5.0f);
                        pathBuilder2.o(7.0f, 7.0f);
                        pathBuilder2.n(19.0f, 9.0f);
                        pathBuilder2.j();

                        e_2.a(builder2, arrayList, brush2);
                        downloadIcon = builder2.b();
                        l_2.b = downloadIcon;
                    }
                    F_2.b(downloadIcon, AppHelpers.I(R.string.player_download, composer3), null, t_2.c, composer3, 3072, 4);
                }
                return unit;
        }
    }
}
