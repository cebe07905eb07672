package b4;

import kotlin.jvm.functions.Function3;

/** Adapter: kotlin's Function3 under its obfuscated name; the app implements g (a composable lambda gets (scope, composer, changed)). */
public interface f_2 extends Function3 {
    Object g(Object p1, Object p2, Object p3);

    /** Function3.invoke: hands on to g, a Composer argument as its O.q_2 */
    @Override default Object invoke(Object p1, Object p2, Object p3) { return g(O.q_2.wrap(p1), O.q_2.wrap(p2), O.q_2.wrap(p3)); }
}
