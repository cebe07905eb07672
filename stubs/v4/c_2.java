package v4;

/** Adapter: kotlinx.coroutines' MutexImpl owner marker under its obfuscated name; only cast to. */
public final class c_2 {
}
