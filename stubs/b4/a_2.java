package b4;

import kotlin.jvm.functions.Function0;

/** Adapter: kotlin's Function0 under its obfuscated name; the app implements b. */
public interface a_2 extends Function0 {
    Object b();

    /** Function0.invoke: hands on to b */
    @Override default Object invoke() { return b(); }
}
