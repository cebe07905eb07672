package O3;

import java.util.Iterator;

/** Adapter: an R8-merged iterator class under its obfuscated name; here the iterator of an Iterable. */
public final class p_2 implements Iterator {
    /**
     * Whatever kind is passed, this stub iterates the iterable, while the merged class runs the
     * body that kind picks.
     */
    private final Iterator real;

    /** Iterable.iterator (kind picks the merged class's body; 4 iterates an Iterable) */
    public p_2(int kind, Iterable iterable) { real = iterable.iterator(); }

    /** Iterator.hasNext */
    @Override public boolean hasNext() { return real.hasNext(); }
    /** Iterator.next */
    @Override public Object next() { return real.next(); }
}
