package W;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Adapter: Compose's rememberComposableLambda under its obfuscated name. */
public final class f_2 {
    /** rememberComposableLambda(key, tracked = true, block) */
    public static ComposableLambda b(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, O.q_2.unwrap(composer), 0);
    }

    /** rememberComposableLambda(key, tracked = true, block), as a W.a_2 */
    public static a_2 a(int key, Object block, Composer composer) {
        // Each call builds a new a_2, so the adapter's identity changes per call, while
        // rememberComposableLambda gives back the same remembered lambda.
        return new a_2((androidx.compose.runtime.internal.ComposableLambdaImpl) b(key, block, composer));
    }
}
