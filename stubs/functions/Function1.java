package functions;

/** Adapter: kotlin's Function1 under another name, the same type as ErrorSink; the app implements invoke. */
public interface Function1 extends ErrorSink {
}
