package app.ui.loader;

import kotlin.jvm.functions.Function1;
import lambdas.ComposableLambdaImpl;

/** Adapter: a LazyRow's item interval (key, contentType, item) under another name; LazyRowScope hands it on. */
public final class LazyRowItems {
    public final Function1 key;
    public final Function1 type;
    public final ComposableLambdaImpl content;

    public LazyRowItems(Function1 key, Function1 type, ComposableLambdaImpl content) {
        this.key = key;
        this.type = type;
        this.content = content;
    }
}
