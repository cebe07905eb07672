package O3;

/** Adapter: kotlin.Result (boxed) under its obfuscated name; a holds the raw value: the success value, or a Result.Failure. */
public final class l_2 {
    /**
     * A box here is equal only to itself, while kotlin.Result's boxes compare equal when their
     * values are.
     */
    public final Object a;

    /** Result.box-impl */
    public l_2(Object a) { this.a = a; }

    /** Result.exceptionOrNull-impl */
    public static Throwable a(Object value) { return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null; }
}
