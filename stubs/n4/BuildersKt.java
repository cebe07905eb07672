package n4;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Adapter: kotlinx.coroutines' BuildersKt under another obfuscated name (see x_2). */
public final class BuildersKt {
    /** BuildersKt.launch, as x_2.q */
    public static m0_2 q(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) { return x_2.q(scope, context, block, mask); }
}
