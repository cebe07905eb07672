package composable;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Adapter: ComposableLambdaImpl under another name, built as (key, block, tracked); wraps a real one. */
public final class ComposableBlock {
    public final ComposableLambdaImpl real;

    /** new ComposableLambdaImpl(key, tracked, block) */
    public ComposableBlock(int key, Object block, boolean tracked) { real = new ComposableLambdaImpl(key, tracked, block); }

    ComposableBlock(ComposableLambdaImpl real) { this.real = real; }
}
