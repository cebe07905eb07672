package q4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Adapter: kotlinx's FlowCollector under its obfuscated name; the app implements c. */
public interface f_2 extends FlowCollector {
    Object c(Object value, Continuation continuation);

    /** FlowCollector.emit: hands on to c */
    @Override default Object emit(Object value, Continuation continuation) { return c(value, continuation); }
}
