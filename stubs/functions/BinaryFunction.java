package functions;

/** Adapter: kotlin's Function2 under another name; the app implements invoke. */
public interface BinaryFunction extends kotlin.jvm.functions.Function2 {
}
