package a;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import java.io.Closeable;

/** Adapter: a merged helper class under its obfuscated name; here Compose's stringResource and kotlin's closeFinally. */
public final class a_2 {
    /** StringResources_androidKt.stringResource(id) */
    public static String I(int id, Composer composer) { return StringResources_androidKt.stringResource(id, composer, 0); }

    /** CloseableKt.closeFinally */
    public static void o(Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}
