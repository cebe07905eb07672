package q4;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/** Adapter: kotlinx's ReadonlySharedFlow under its obfuscated name: the read-only view asSharedFlow gives. */
public final class u_2 implements SharedFlow {
    private final SharedFlow real;

    public u_2(SharedFlow flow) { this.real = flow; }

    @Override public List getReplayCache() { return real.getReplayCache(); }
    @Override public Object collect(FlowCollector collector, Continuation continuation) { return real.collect(collector, continuation); }
}
