package functions;

import kotlin.jvm.functions.Function3;

/** Adapter: kotlin's Function3 under another name; the app implements invoke. */
public interface Callback3 extends Function3 {
}
