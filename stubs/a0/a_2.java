package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Adapter: Modifier's helpers under an obfuscated (R8-merged) class name. */
public final class a_2 {
    /** Modifier.then(other) */
    public static o_2 a(Modifier modifier, Modifier other) { return o_2.of(modifier.then(other)); }

    /** materializeModifier(composer, modifier) */
    public static o_2 c(Composer composer, Modifier modifier) { return o_2.of(ComposedModifierKt.materializeModifier(O.q_2.unwrap(composer), modifier)); }
}
