package r0;

/** Stand-in for an R8-merged class that here only holds a cached icon (the explore screen's play icon). */
public final class c_2 {
    public static n0.f_2 f;
}
