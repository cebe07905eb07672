package R2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

/** Adapter: an image loader's AsyncImage under its obfuscated name, handing on to the AsyncImages stand-in. */
public final class p_2 {
    /** AsyncImage(url, contentDescription, modifier, contentScale, alpha); the changed and default bits are R8's */
    public static void b(String url, String description, Modifier modifier, ContentScale contentScale, float alpha,
            Composer composer, int changed, int defaults) {
        AsyncImages.asyncImage(url, description, modifier, contentScale, alpha, O.q_2.unwrap(composer), 0);
    }
}
