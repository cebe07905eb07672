package W;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Adapter: ComposableLambdaImpl under its obfuscated name, built as (key, block, tracked); hands on to a real one. */
public final class a_2 implements b4.e_2, b4.f_2 {
    /**
     * Only the two- and three-argument invokes (h, g) reach the real lambda here, though
     * ComposableLambdaImpl also takes longer parameter lists.
     */
    public final ComposableLambdaImpl real;

    /** new ComposableLambdaImpl(key, tracked, block) */
    public a_2(int key, Object block, boolean tracked) { real = new ComposableLambdaImpl(key, tracked, block); }

    /** an adapter over a remembered ComposableLambdaImpl */
    public a_2(ComposableLambdaImpl real) { this.real = real; }

    /** ComposableLambdaImpl.invoke(composer, changed) */
    @Override public Object h(Object composer, Object changed) {
        return real.invoke(O.q_2.unwrap((Composer) composer), ((Number) changed).intValue());
    }

    /** ComposableLambdaImpl.invoke(p1, composer, changed) */
    @Override public Object g(Object p1, Object composer, Object changed) {
        return real.invoke(p1, O.q_2.unwrap((Composer) composer), ((Number) changed).intValue());
    }
}
