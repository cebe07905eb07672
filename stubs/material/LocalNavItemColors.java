package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;

/** Adapter: material3's colour scheme composition local (LocalColorScheme) under another name. */
public final class LocalNavItemColors {
    public static final CompositionLocal<ColorScheme> current = ColorSchemeKt.getLocalColorScheme();
}
