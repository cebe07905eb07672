package composition;

/** Adapter: the Composer under another name; O.q_2 implements it, so the composer a lambda gets casts to it. */
public interface ComposerHandle {
}
