package g0;

/** Adapter: Compose's InlineClassHelper (outlined throws) under its obfuscated name. */
public final class h_2 {
    /** throwIllegalStateException(message) */
    public static void u(String message) { throw new IllegalStateException(message); }
}
