/*
 * For each n.k_2 segment passed to a, builds an n.t_2 from enter, exit and size values and a float
 * level. Only segments whose a() value is in the list held by g get computed values; every other
 * segment gets fixed defaults. Map b is read and written on each computed call and keyed by the f
 * string of G2.l_2, so levels carry over from one segment to the next.
 */
package H2;

import O.S0_2;
import O.b0_2;

import java.util.List;
import java.util.Map;

import n.F_2;
import n.G_2;
import n.L_2;
import kotlin.jvm.internal.Intrinsics;

public final class y_2 extends c4.l_2 implements b4.c_2 {
    public final Map b;
    public final i_2 c;
    public final b4.c_2 d;
    public final b4.c_2 e;
    public final b4.c_2 f;
    public final S0_2 g;
    public final b0_2 h;

    public y_2(Map levels, i_2 owner, b4.c_2 enterFor, b4.c_2 exitFor, b4.c_2 sizeFor, S0_2 entries, b0_2 inProgress) {
        super(1);
        this.b = levels;
        this.c = owner;
        this.d = enterFor;
        this.e = exitFor;
        this.f = sizeFor;
        this.g = entries;
        this.h = inProgress;
    }

    @Override
    public final Object a(Object obj) {
        n.k_2 segment = (n.k_2) obj;
        boolean contains = ((List) this.g.getValue()).contains(segment.a());
        float level = 0.0F;
        if (contains) {
            // The level starts from the value stored under the a() side's f key. When no value is
            // stored, it starts at 0 and 0 is stored under that key.
            String initialId = ((G2.l_2) segment.a()).f;
            Map levels = this.b;
            Float stored = (Float) levels.get(initialId);
            if (stored != null) {
                level = stored;
            } else {
                levels.put(((G2.l_2) segment.a()).f, 0.0F);
            }
            // When the c() and a() sides have different f keys, the level moves by one: up when
            // both c.c and h hold false, down otherwise. For example, a stored 2 becomes 3 or 1.
            // The result is then stored under the c() side's key.
            if (!Intrinsics.areEqual(((G2.l_2) segment.c()).f, ((G2.l_2) segment.a()).f)) {
                if (!(Boolean) this.c.c.getValue() && !(Boolean) this.h.getValue()) {
                    level += 1.0F;
                } else {
                    level -= 1.0F;
                }
            }
            levels.put(((G2.l_2) segment.c()).f, level);
            F_2 enter = (F_2) this.d.a(segment);
            G_2 exit = (G_2) this.e.a(segment);
            L_2 size = (L_2) this.f.a(segment);
            return new n.t_2(enter, exit, level, size);
        }
        // Segments not in the list get F_2.b, G_2.b, level 0 and an L_2 built from n.d_2.b, and
        // map b is left unchanged.
        return new n.t_2(F_2.b, G_2.b, 0.0F, new L_2(n.d_2.b));
    }
}
