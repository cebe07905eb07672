package uibase;

import androidx.compose.ui.Modifier;

/** Adapter: Modifier under another name; a0.o_2 is one. */
public interface UiModifier extends Modifier {
}
