package functions;

import kotlin.jvm.functions.Function0;

/** Adapter: kotlin's Function0 under another name; the app implements invoke. */
public interface Action extends Function0 {
}
