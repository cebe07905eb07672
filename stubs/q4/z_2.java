package q4;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/** Adapter: kotlinx's SharedFlowImpl under its obfuscated name; a MutableSharedFlow handing every call on to a real one. */
public final class z_2 implements MutableSharedFlow {
    /**
     * Unlike SharedFlowImpl, which owns its buffer, this stub keeps replay, emissions and
     * subscribers in this wrapped flow.
     */
    public final MutableSharedFlow real;

    public z_2(MutableSharedFlow real) { this.real = real; }

    @Override public List getReplayCache() { return real.getReplayCache(); }
    @Override public Object collect(FlowCollector collector, Continuation continuation) { return real.collect(collector, continuation); }
    @Override public Object emit(Object value, Continuation continuation) { return real.emit(value, continuation); }
    @Override public boolean tryEmit(Object value) { return real.tryEmit(value); }
    @Override public StateFlow getSubscriptionCount() { return real.getSubscriptionCount(); }
    @Override public void resetReplayCache() { real.resetReplayCache(); }
}
