package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Adapter: the composition-scoped CoroutineScope (rememberCoroutineScope's) under another name. */
public final class Logger implements CoroutineScope {
    final CoroutineScope real;

    public Logger(CoroutineScope real) { this.real = real; }

    @Override public CoroutineContext getCoroutineContext() { return real.getCoroutineContext(); }
}
