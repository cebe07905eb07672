/*
 * Draws one of three fixed composable pieces picked by the variant stored at construction; FIRST,
 * SECOND and THIRD hold variants 0, 1 and 2. When the low two bits of the flags equal 2 and
 * composer.x() returns true, h calls composer.L() and draws nothing. Otherwise variant 0 draws a
 * string-resource-based element, variant 1 draws hint text, and any other variant draws a send
 * vector built once and kept in a static.
 */
package app.explore;

import java.util.ArrayList;
import kotlin.Unit;
import com.zalterio.playground.R;

public final class IconComposable implements b4.e_2 {
    public static final IconComposable FIRST = new IconComposable(0);
    public static final IconComposable SECOND = new IconComposable(1);
    public static final IconComposable THIRD = new IconComposable(2);
    public final int switching_field;

    public IconComposable(int variant) {
        this.switching_field = variant;
    }

    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        Object unit = Unit.INSTANCE;
        int switching_field = this.switching_field;
        O.q_2 composer = (O.q_2) composerArg;
        // Example: flags 6 has low bits 2, so drawing is skipped only when composer.x() returns
        // true; flags 3 has low bits 3 and always draws.
        if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.x()) {
            switch (switching_field) {
                case 0:
                    // Variant 0 draws resource R.string.explore_leave, variant 1 draws text from resource
                    // R.string.explore_input_hint at size 14, and any other value draws the send vector.
                    K.F_2.b(M4.d_2.Q(), a.a_2.I(R.string.explore_leave, composer), null, h0.t_2.c, composer, 3072, 4);
                    break;
                case 1:
                    K.R1_2.b(a.a_2.I(R.string.explore_input_hint, composer), null, h0.J_2.d(2583691263L), M4.l_2.T(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    break;
                default:
                    // The vector lives in the static M4.l_2.a_4; only a null value there triggers
                    // the build, so later draws reuse the stored vector.
                    n0.f_2 sendIcon = M4.l_2.a_4;
                    if (sendIcon == null) {
                        // The path coordinates all lie within the 24 by 24 sizes given to the
                        // builder.
                        n0.e_2 vectorBuilder = new n0.e_2("AutoMirrored.Filled.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = n0.G_2.a;
                        h0.Q_2 fill = new h0.Q_2(h0.t_2.b);
                        ArrayList pathData = new ArrayList<>(32);
                        pathData.add(new n0.n_2(2.01f, 21.0f));
                        pathData.add(new n0.m_2(23.0f, 12.0f));
                        pathData.add(new n0.m_2(2.01f, 3.0f));
                        pathData.add(new n0.m_2(2.0f, 10.0f));
                        pathData.add(new n0.u_2(15.0f, 2.0f));
                        pathData.add(new n0.u_2(-15.0f, 2.0f));
                        pathData.add(n0.j_2.c);
                        n0.e_2.a(vectorBuilder, pathData, fill);
                        sendIcon = vectorBuilder.b();
                        // Stored before drawing so the next call takes the cached branch.
                        M4.l_2.a_4 = sendIcon;
                    }
                    K.F_2.b(sendIcon, null, null, h0.t_2.c, composer, 3120, 4);
                    break;
            }
        } else {
            composer.L();
        }
        return unit;
    }
}
