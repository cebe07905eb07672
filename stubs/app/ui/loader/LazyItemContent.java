package app.ui.loader;

import composable.ComposableBlock;
import kotlin.jvm.functions.Function1;

/** Adapter: a lazy list's item interval (key, contentType, item) under another name; ListContentScope hands it on. */
public final class LazyItemContent {
    public final Function1 key;
    public final Function1 type;
    public final ComposableBlock item;

    public LazyItemContent(Function1 key, Function1 type, ComposableBlock item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
