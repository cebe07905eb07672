package q4;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/** Adapter: kotlinx's StateFlowImpl under its obfuscated name; a MutableStateFlow handing every call on to a real one. */
public final class K_2<T> implements MutableStateFlow<T> {
    public final MutableStateFlow real;

    public K_2(MutableStateFlow real) { this.real = real; }

    /** updateState: setValue when expect is null, else compareAndSet */
    public boolean j(Object expect, Object update) {
        if (expect != null) return real.compareAndSet(expect, update);
        real.setValue(update);
        return true;
    }

    @Override public T getValue() { return (T) real.getValue(); }
    @Override public void setValue(Object value) { real.setValue(value); }
    @Override public boolean compareAndSet(Object expect, Object update) { return real.compareAndSet(expect, update); }
    @Override public List getReplayCache() { return real.getReplayCache(); }
    @Override public Object collect(FlowCollector collector, Continuation continuation) { return real.collect(collector, continuation); }
    @Override public Object emit(Object value, Continuation continuation) { return real.emit(value, continuation); }
    @Override public boolean tryEmit(Object value) { return real.tryEmit(value); }
    @Override public StateFlow getSubscriptionCount() { return real.getSubscriptionCount(); }
    @Override public void resetReplayCache() { real.resetReplayCache(); }
}
