package app.compose.focus;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Adapter: the key lambda that the inline LazyListScope/LazyGridScope.itemsIndexed(items, key) builds: index -> key(index, items[index]). */
public final class FocusItems implements Function1 {
    public final Function2 key;
    public final List items;

    /** kind: R8's merge index; every kind the app builds is this key lambda */
    public FocusItems(int kind, Function2 key, List items) {
        this.key = key;
        this.items = items;
    }

    /** key(index, items[index]) */
    @Override public Object invoke(Object index) { return key.invoke(index, items.get(((Number) index).intValue())); }
}
