package uibase;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Adapter: Compose's materializeModifier under a renamed class. */
public final class ModifierMaterializer {
    /** materializeModifier(composer, modifier) */
    public static UiModifier materialize(composition.UiComposer composer, Modifier modifier) {
        return a0.o_2.of(ComposedModifierKt.materializeModifier(O.q_2.unwrap((Composer) composer), modifier));
    }
}
