package core;

/** Adapter: kotlin.Result (boxed) under another name (see O3.l_2); value holds the raw value: the success value, or a Result.Failure. */
public final class ResultBox {
    public final Object value;

    /** Result.box-impl */
    public ResultBox(Object value) { this.value = value; }

    /** Result.exceptionOrNull-impl */
    public static Throwable exceptionOf(Object value) { return O3.l_2.a(value); }
}
