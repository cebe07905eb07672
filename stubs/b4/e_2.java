package b4;

import kotlin.jvm.functions.Function2;

/** Adapter: kotlin's Function2 under its obfuscated name; the app implements h (a composable lambda gets (composer, changed)). */
public interface e_2 extends Function2 {
    Object h(Object p1, Object p2);

    /** Function2.invoke: hands on to h, a Composer argument as its O.q_2 */
    @Override default Object invoke(Object p1, Object p2) { return h(O.q_2.wrap(p1), O.q_2.wrap(p2)); }
}
