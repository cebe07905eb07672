package w;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import java.util.ArrayList;
import java.util.List;

/** Adapter: the lazy list state under its obfuscated name, handing on to a real LazyListState or LazyGridState. */
public final class v_2 {
    private final LazyListState list;
    private final LazyGridState grid;
    /** the scroll position: b its first visible index, c its offset */
    public final Position b = new Position();

    public v_2(LazyListState state) { list = state; grid = null; }

    public v_2(LazyGridState state) { list = null; grid = state; }

    /** getLayoutInfo, as an m_2 */
    public m_2 g() {
        // Each call builds a fresh list holding only each visible item's index, unlike the real
        // layout info, whose items also carry their key, offset and size.
        List<n_2> visible = new ArrayList<>();
        if (list != null) {
            LazyListLayoutInfo info = list.getLayoutInfo();
            for (LazyListItemInfo item : info.getVisibleItemsInfo()) visible.add(new n_2(item.getIndex()));
            return new m_2(visible, info.getTotalItemsCount());
        }
        LazyGridLayoutInfo info = grid.getLayoutInfo();
        for (LazyGridItemInfo item : info.getVisibleItemsInfo()) visible.add(new n_2(item.getIndex()));
        return new m_2(visible, info.getTotalItemsCount());
    }

    /** The scroll position's index and offset states. */
    public final class Position {
        /** getFirstVisibleItemIndex */
        public final IntValue b = () -> list != null ? list.getFirstVisibleItemIndex() : grid.getFirstVisibleItemIndex();
        /** getFirstVisibleItemScrollOffset */
        public final IntValue c = () -> list != null ? list.getFirstVisibleItemScrollOffset() : grid.getFirstVisibleItemScrollOffset();
    }

    /** An int snapshot state; j is getIntValue. */
    public interface IntValue {
        int j();
    }
}
