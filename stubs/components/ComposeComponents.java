package components;

/** Stand-in for an R8-merged class that here only holds a cached icon (the profile tab's). */
public final class ComposeComponents {
    public static vector.ImageVector personIcon;
}
