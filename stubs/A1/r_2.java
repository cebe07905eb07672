package A1;

/** Adapter: a Runnable R8 named A1.r_2 (the one a HandlerContext posts for a delay). */
public interface r_2 extends Runnable {
}
