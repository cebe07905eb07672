package functions;

import kotlin.jvm.functions.Function4;

/** Adapter: kotlin's Function4 under another name; the app implements invoke. */
public interface Callback4 extends Function4 {
}
