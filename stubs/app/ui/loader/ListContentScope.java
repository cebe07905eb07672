package app.ui.loader;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Adapter: LazyListScope under another name, read through its interval list; wraps the real one. */
public class ListContentScope {
    public final Intervals intervals;

    public ListContentScope(LazyListScope real) { intervals = new Intervals(real); }

    public static final class Intervals {
        private final LazyListScope real;

        Intervals(LazyListScope real) { this.real = real; }

        /** LazyListScope.items(count, key, contentType, itemContent) */
        public void add(int count, LazyItemContent item) { real.items(count, item.key, item.type, (Function4) item.item.real); }

        /** LazyListScope.items(count, key, contentType, itemContent); the content gets the item scope as its ItemScope, the composer as its O.q_2 */
        public void add(int count, LazyRowItems item) {
            Function4<LazyItemScope, Integer, Composer, Integer, Unit> content = (scope, index, composer, changed) -> {
                item.content.real.invoke(new ItemScope(scope), index, O.q_2.of(composer), changed);
                return Unit.INSTANCE;
            };
            real.items(count, item.key, item.type, content);
        }
    }
}
