package Q;

import androidx.compose.runtime.collection.MutableVector;

/** Adapter: Compose's MutableVector under its obfuscated name; c is its size. */
public final class d_2 {
    public final MutableVector real;
    /**
     * Kept current only by b and n here; changes made through real leave it stale, unlike
     * MutableVector's own size.
     */
    public int c;

    /** MutableVector(content, 0) */
    public d_2(Object[] content) { real = new MutableVector(content, 0); }

    /** MutableVector.add */
    public boolean b(Object item) { real.add(item); c = real.getSize(); return true; }

    /** MutableVector.isNotEmpty */
    public boolean l() { return real.getSize() != 0; }

    /** MutableVector.removeAt */
    public Object n(int index) { Object item = real.removeAt(index); c = real.getSize(); return item; }
}
