package runtime;

import androidx.compose.runtime.RememberObserver;
import coroutines.Logger;
import kotlinx.coroutines.CoroutineScopeKt;

/** Adapter: rememberCoroutineScope's remembered canceller under another name: the scope is cancelled when it leaves the composition. */
public final class Remembered implements RememberObserver {
    public final Logger logger;

    public Remembered(Logger logger) { this.logger = logger; }

    @Override public void onRemembered() {}
    @Override public void onForgotten() { CoroutineScopeKt.cancel(logger, null); }
    @Override public void onAbandoned() { CoroutineScopeKt.cancel(logger, null); }
}
