package u;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Adapter: foundation-layout's Spacer under its obfuscated (merged) class name. */
public final class c_2 {
    /** Spacer(modifier) */
    public static void b(Composer composer, Modifier modifier) { SpacerKt.Spacer(modifier, O.q_2.unwrap(composer), 0); }

    /** Modifier.statusBarsPadding() */
    public static a0.o_2 f(Modifier modifier) { return a0.o_2.of(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(modifier)); }
}
