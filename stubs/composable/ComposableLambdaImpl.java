package composable;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Adapter: ComposableLambdaImpl under another name, built as (key, block, tracked); a composable () -> Unit handing on to a real one. */
public final class ComposableLambdaImpl implements Function2<Composer, Integer, Unit> {
    public final androidx.compose.runtime.internal.ComposableLambdaImpl real;

    /** new ComposableLambdaImpl(key, tracked, block) */
    public ComposableLambdaImpl(int key, Object block, boolean tracked) { real = new androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, block); }

    /** ComposableLambdaImpl.invoke(composer, changed) */
    @Override public Unit invoke(Composer composer, Integer changed) { real.invoke(O.q_2.unwrap(composer), changed); return Unit.INSTANCE; }
}
