package O3;

import kotlin.ResultKt;

/** Adapter: kotlin.ResultKt under its obfuscated name. */
public final class a_2 {
    /** ResultKt.throwOnFailure */
    public static void e(Object result) { ResultKt.throwOnFailure(result); }
}
