package O3;

import kotlin.Lazy;

/** Adapter: kotlin.Lazy under its obfuscated name, handing on to a real one. */
public final class n_2 implements Lazy {
    public final Lazy real;

    public n_2(Lazy real) { this.real = real; }

    /** Lazy.getValue */
    @Override public Object getValue() { return real.getValue(); }

    /** Lazy.isInitialized */
    @Override public boolean isInitialized() { return real.isInitialized(); }
}
