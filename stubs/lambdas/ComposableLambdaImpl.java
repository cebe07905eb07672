package lambdas;

/** Adapter: ComposableLambdaImpl under another name, built as (key, block, tracked); holds a real one (a route's content). */
public final class ComposableLambdaImpl {
    public final androidx.compose.runtime.internal.ComposableLambdaImpl real;

    /** new ComposableLambdaImpl(key, tracked, block) */
    public ComposableLambdaImpl(int key, Object block, boolean tracked) { real = new androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, block); }

    /** the real one as its public type */
    public androidx.compose.runtime.internal.ComposableLambda lambda() { return real; }
}
