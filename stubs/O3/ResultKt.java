package O3;

/** Adapter: kotlin's ResultKt under an obfuscated name. */
public final class ResultKt {
    /** ResultKt.createFailure */
    public static Object createFailure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }

    /** ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
