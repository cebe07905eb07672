/*
 * Zero-argument check that reports whether a grid has scrolled close to the end of its items. It
 * reads the grid state's layout anew each time it runs, so repeated calls follow scrolling.
 */
package app.memories.detail;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ScrollNearEndCheck implements Function0 {

    public final int kind;

    public final List items;

    public final w.v_2 gridState;

    public ScrollNearEndCheck(List items, w.v_2 gridState, int kind) {
        this.kind = kind;
        this.items = items;
        this.gridState = gridState;
    }

    // True once the last visible item is within four items of the end of the grid.
    @Override
    public final Object invoke() {
        // Both kinds run identical checks.
        switch (this.kind) {
            case 0:
                List list = this.items;
                // An empty list returns false without reading the layout.
                if (!list.isEmpty()) {
                    w.m_2 layoutInfo = this.gridState.g();
                    w.n_2 lastVisible = (w.n_2) CollectionsKt.lastOrNull((List) layoutInfo.g);
                    // Example: with j of 20, a last entry whose a is 16 gives 16 >= 16 and returns
                    // true, while 15 returns false. With no entries, 0 is used, so any j of 4 or
                    // less returns true.
                    if ((lastVisible != null ? lastVisible.a : 0) >= layoutInfo.j - 4) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            default:
                List list2 = this.items;
                if (!list2.isEmpty()) {
                    w.m_2 layoutInfo2 = this.gridState.g();
                    w.n_2 lastVisible2 = (w.n_2) CollectionsKt.lastOrNull((List) layoutInfo2.g);
                    if ((lastVisible2 != null ? lastVisible2.a : 0) >= layoutInfo2.j - 4) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
        }
    }
}
