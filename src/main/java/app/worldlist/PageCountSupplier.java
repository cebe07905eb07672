/*
 * b derives a value from the captured w.v_2 state, chosen by variant. Variant 0 reports whether
 * the visible items have reached close to the end. Every other variant returns a Pair of the
 * values read through state.b.b.j() and state.b.c.j().
 */
package app.worldlist;

import java.util.List;

import kotlin.Pair;

public final class PageCountSupplier implements b4.a_2 {
    public final int variant;
    public final w.v_2 $derivedOf$inlined;

    public PageCountSupplier(w.v_2 listState, int variant) {
        this.variant = variant;
        this.$derivedOf$inlined = listState;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                w.m_2 layoutInfo = this.$derivedOf$inlined.g();
                w.n_2 lastItem = (w.n_2) P3.l_2.i0((List) layoutInfo.g);
                // True when the last entry's index a is within 6 of the total j. For example, with
                // j = 100, a last index of 94 gives true and 93 gives false. When i0 yields null,
                // index 0 is used.
                return Boolean.valueOf((lastItem != null ? lastItem.a : 0) >= layoutInfo.j - 6);
            case 1:
                w.v_2 state = this.$derivedOf$inlined;
                return new Pair(state.b.b.j(), state.b.c.j());
            case 2:
                w.v_2 state2 = this.$derivedOf$inlined;
                return new Pair(state2.b.b.j(), state2.b.c.j());
            default:
                w.v_2 state3 = this.$derivedOf$inlined;
                return new Pair(state3.b.b.j(), state3.b.c.j());
        }
    }
}
