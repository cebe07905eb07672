package M4;

import androidx.compose.runtime.Composer;

/** Adapter: R8-merged top-level composables under an obfuscated name; m is the profile grids' empty state. */
public final class RequestBodyKt {
    /** app.profile.ProfileScreenKt.EmptyGrid(composer, changed) */
    public static void m(int changed, Composer composer) { app.profile.ProfileScreenKt.EmptyGrid(composer, changed); }
}
