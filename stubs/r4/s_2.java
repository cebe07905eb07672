package r4;

import kotlin.coroutines.CoroutineContext;

/** Adapter: kotlinx.coroutines' SafeCollector under its obfuscated name; only its collect context is read. */
public final class s_2 {
    /** SafeCollector.collectContext */
    public final Context e;

    public s_2(CoroutineContext collectContext) { this.e = new Context(collectContext); }

    /** Adapter: the CoroutineContext the collector collects in. */
    public static final class Context {
        public final CoroutineContext real;

        public Context(CoroutineContext real) { this.real = real; }

        /** CoroutineContext.get(key) */
        public S3.f_2 A(Object key) { return (S3.f_2) real.get((CoroutineContext.Key) key); }
    }
}
