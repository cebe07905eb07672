package lazygrid;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Adapter: Compose's LazyGridScope under another name; wraps the real one. */
public final class LazyGridScope {
    public final androidx.compose.foundation.lazy.grid.LazyGridScope real;

    public LazyGridScope(androidx.compose.foundation.lazy.grid.LazyGridScope real) { this.real = real; }

    /** LazyGridScope.items(count, key, span = null, contentType, itemContent) */
    public void items(int count, Function1 key, Function1 contentType, lambdas.ComposableLambdaImpl content) {
        real.items(count, key, null, contentType, (Function4) content.real);
    }

    /** LazyGridScope.item(key = null, span, contentType = null, content) */
    public static void header(LazyGridScope scope, Function1 span, W.a_2 content) {
        scope.real.item(null, span, null, (Function3) content.real);
    }
}
