package functions;

import kotlin.jvm.functions.Function0;

/** Adapter: kotlin's Function0 under another name; the app implements invoke. It is a b4.a_2 too (the same Function0
 * under its obfuscated name), so the code that casts one to the other gets it. */
public interface Action extends b4.a_2 {
    @Override Object invoke();

    /** b4.a_2.b: hands on to invoke */
    @Override default Object b() { return invoke(); }
}
