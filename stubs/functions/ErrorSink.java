package functions;

import kotlin.jvm.functions.Function1;

/** Adapter: kotlin's Function1 under another name; the app implements invoke. functions.Function1 is the same type. */
public interface ErrorSink extends Function1 {
}
