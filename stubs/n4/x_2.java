package n4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Adapter: kotlinx.coroutines' BuildersKt under its obfuscated name. */
public final class x_2 {
    /** BuildersKt.launch (launch$default: a null context is the empty one, start DEFAULT) */
    public static m0_2 q(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return new m0_2(BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block));
    }
}
