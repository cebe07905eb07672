package b4;

import kotlin.jvm.functions.Function1;

/** Adapter: kotlin's Function1 under its obfuscated name; the app implements a. */
public interface c_2 extends Function1 {
    Object a(Object p1);

    /** Function1.invoke: hands on to a, a Composer argument as its O.q_2 */
    @Override default Object invoke(Object p1) { return a(O.q_2.wrap(p1)); }
}
