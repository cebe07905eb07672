package functions;

import kotlin.jvm.functions.Function1;

/** Adapter: kotlin's Function1 under another name; the app implements invoke. */
public interface ErrorSink extends Function1 {
}
