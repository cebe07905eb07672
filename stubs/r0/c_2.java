package r0;

/** Stand-in for an R8-merged class that here only holds cached icons (the explore screen's play icon and check mark). */
public final class c_2 {
    public static n0.f_2 f;
    /** the loading checklist's check icon */
    public static n0.f_2 e;
}
