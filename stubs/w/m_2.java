package w;

import java.util.List;

/** Adapter: the lazy layout info under its obfuscated name: g its visible items (n_2), j its total item count. */
public final class m_2 {
    /** getVisibleItemsInfo */
    public final List g;
    /** getTotalItemsCount */
    public final int j;

    public m_2(List visibleItems, int totalItemsCount) { g = visibleItems; j = totalItemsCount; }
}
