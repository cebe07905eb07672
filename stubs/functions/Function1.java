package functions;

/** Adapter: kotlin's Function1 under another name; the app implements invoke. */
public interface Function1 extends kotlin.jvm.functions.Function1 {
}
