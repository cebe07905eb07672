package app.ui.loader;

import androidx.compose.foundation.lazy.LazyItemScope;

/** Adapter: LazyItemScope under another name; wraps the real one. */
public final class ItemScope {
    public final LazyItemScope real;

    public ItemScope(LazyItemScope real) { this.real = real; }
}
