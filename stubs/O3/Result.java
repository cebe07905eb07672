package O3;

/** Adapter: kotlin.Result (boxed) under another obfuscated name (see l_2); a holds the raw value. */
public final class Result {
    /**
     * A box here is equal only to itself, while kotlin.Result's boxes compare equal when their
     * values are.
     */
    public final Object a;

    /** Result.box-impl */
    public Result(Object a) { this.a = a; }

    /** Result.exceptionOrNull-impl */
    public static Throwable a(Object value) { return l_2.a(value); }
}
