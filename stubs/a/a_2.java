package a;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Adapter: a merged helper class under its obfuscated name; here Compose's stringResource. */
public final class a_2 {
    /** StringResources_androidKt.stringResource(id) */
    public static String I(int id, Composer composer) { return StringResources_androidKt.stringResource(id, composer, 0); }
}
