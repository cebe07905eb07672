package app.ui.loader;

import androidx.compose.foundation.lazy.LazyListScope;

/** Adapter: a LazyRow's LazyListScope, the same scope as ListContentScope under the name UiActionHandler casts to. */
public final class LazyRowScope extends ListContentScope {
    public LazyRowScope(LazyListScope real) { super(real); }
}
