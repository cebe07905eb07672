package app.ui.loader;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function4;

/** Adapter: LazyListScope under another name, read through its interval list; wraps the real one. */
public final class ListContentScope {
    public final Intervals intervals;

    public ListContentScope(LazyListScope real) { intervals = new Intervals(real); }

    public static final class Intervals {
        private final LazyListScope real;

        Intervals(LazyListScope real) { this.real = real; }

        /** LazyListScope.items(count, key, contentType, itemContent) */
        public void add(int count, LazyItemContent item) { real.items(count, item.key, item.type, (Function4) item.item.real); }
    }
}
