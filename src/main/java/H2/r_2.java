/*
 * Forwards eight values captured at construction, plus the first argument of h cast to O.q_2, to
 * RequestBodyKt.ScreenContent, then returns Unit. The second argument of h is only unboxed.
 */
package H2;

import G2.G_2;

import app.screens.RequestBodyKt;
import kotlin.Unit;

public final class r_2 extends c4.l_2 implements b4.e_2 {
    public final G_2 b;
    public final a0.o_2 c;
    public final a0.g_2 d;
    public final z_2 e;
    public final z_2 f;
    public final z_2 g;
    public final z_2 h;
    public final b4.c_2 i;

    public r_2(G_2 contentPadding, a0.o_2 navigation, a0.g_2 edges, z_2 bottomBar, z_2 actions, z_2 footer, z_2 content, b4.c_2 back, int traversalIndex) {
        super(2);
        this.b = contentPadding;
        this.c = navigation;
        this.d = edges;
        this.e = bottomBar;
        this.f = actions;
        this.g = footer;
        this.h = content;
        this.i = back;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        O.q_2 composer = (O.q_2) obj;
        ((Number) obj2).intValue();
        // The flags are always O.d_2.W(49), whatever number arrives as the second argument.
        int flags = O.d_2.W(49);
        z_2 footer = this.g;
        z_2 content = this.h;
        RequestBodyKt.ScreenContent(this.b, this.c, this.d, this.e, this.f, footer, content, this.i, composer, flags);
        return Unit.INSTANCE;
    }
}
