package n4;

/** Adapter: kotlinx.coroutines' Job under its obfuscated name. */
public interface Y_2 extends kotlinx.coroutines.Job {
}
