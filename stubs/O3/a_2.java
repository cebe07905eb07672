package O3;

import kotlin.ResultKt;

/** Adapter: kotlin.ResultKt under its obfuscated name. */
public final class a_2 {
    /** ResultKt.throwOnFailure */
    public static void e(Object result) { ResultKt.throwOnFailure(result); }

    /** ResultKt.createFailure */
    public static Object b(Throwable exception) { return ResultKt.createFailure(exception); }

    /** LazyKt.lazy(initializer), as an n_2 */
    public static n_2 d(kotlin.jvm.functions.Function0 initializer) { return new n_2(kotlin.LazyKt.lazy(initializer)); }
}
