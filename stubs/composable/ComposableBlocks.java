package composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Adapter: Compose's rememberComposableLambda under a renamed class, giving a ComposableBlock. */
public final class ComposableBlocks {
    /** rememberComposableLambda(key, tracked = true, block) */
    public static ComposableBlock remember(int key, Object block, Composer composer) {
        return new ComposableBlock((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, O.q_2.unwrap(composer), 0));
    }
}
