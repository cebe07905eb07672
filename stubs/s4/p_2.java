package s4;

/** Adapter: kotlinx.coroutines' ScopeCoroutine under its obfuscated name (only tested for). */
public interface p_2 extends n4.Y_2 {
}
