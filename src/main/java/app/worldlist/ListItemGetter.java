/*
 * Given a numeric index, a reads the element at that position from the captured list and returns
 * null.
 */
package app.worldlist;

import java.util.List;

public final class ListItemGetter extends c4.l_2 implements b4.c_2 {
    public final int variant;
    public final List $items;

    public ListItemGetter(int variant, List list) {
        super(1);
        this.variant = variant;
        this.$items = list;
    }

    @Override
    public final Object a(Object index) {
        int position = ((Number) index).intValue();
        // List.get throws IndexOutOfBoundsException for a position outside the list.
        this.$items.get(position);
        return null;
    }
}
