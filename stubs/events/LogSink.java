package events;

import kotlinx.coroutines.flow.MutableSharedFlow;

/** Adapter: a MutableSharedFlow under another name (ToastNotifier's events, as ToastNotifier.log); wraps the real one. */
public final class LogSink {
    public final MutableSharedFlow real;

    public LogSink(MutableSharedFlow real) { this.real = real; }
}
