package w;

/** Adapter: a lazy item's info under its obfuscated name: a its index. */
public final class n_2 {
    /** getIndex */
    public final int a;

    public n_2(int index) { a = index; }
}
