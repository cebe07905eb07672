package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Adapter: kotlinx.coroutines' BuildersKt under another name (see n4.x_2). */
public final class BuildersKt {
    /** BuildersKt.launch, as n4.x_2.q */
    public static n4.m0_2 launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) { return n4.x_2.q(scope, context, block, mask); }
}
