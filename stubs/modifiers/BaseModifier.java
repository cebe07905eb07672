package modifiers;

import androidx.compose.ui.Modifier;

/** Adapter: Modifier's companion (the empty Modifier) under another name. */
public final class BaseModifier {
    /** Modifier.Companion */
    public static final Modifier INSTANCE = Modifier.Companion;
}
