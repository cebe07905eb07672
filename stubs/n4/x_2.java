package n4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Adapter: kotlinx.coroutines' BuildersKt under its obfuscated name. */
public final class x_2 {
    /** BuildersKt.launch(scope, context, DEFAULT, block); mask bit 1 leaves the context empty; the job as an m0_2 */
    public static m0_2 q(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // start is fixed at DEFAULT; mask bit 1 drops context for EmptyCoroutineContext.
        return new m0_2(BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block));
    }
}
