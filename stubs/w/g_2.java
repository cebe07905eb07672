package w;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Adapter: Compose's LazyGridScope under its obfuscated name (a LazyVerticalGrid's content receiver); wraps the real one. */
public final class g_2 {
    public final androidx.compose.foundation.lazy.grid.LazyGridScope real;

    public g_2(androidx.compose.foundation.lazy.grid.LazyGridScope real) { this.real = real; }

    /** LazyGridScope.item(key = null, span, contentType = null, content) */
    public static void R(g_2 scope, Function1 span, W.a_2 content) {
        scope.real.item(null, span, null, (Function3) content.real);
    }

    /** LazyGridScope.items(count, key, span = null, contentType, itemContent) */
    public void S(int count, Function1 key, Function1 contentType, W.a_2 itemContent) {
        real.items(count, key, null, contentType, (Function4) itemContent.real);
    }
}
