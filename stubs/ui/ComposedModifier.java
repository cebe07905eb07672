package ui;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Adapter: ComposedModifierKt under a renamed class. */
public final class ComposedModifier {
    /** materializeModifier(composer, modifier) */
    public static Modifier materialize(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(O.q_2.unwrap(composer), modifier);
    }
}
