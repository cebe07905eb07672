package l;

import androidx.collection.MutableScatterSet;

/** Adapter: androidx.collection's MutableScatterSet under its obfuscated name; a and b are its metadata and elements. */
public final class A_2 {
    public final MutableScatterSet real = new MutableScatterSet();
    public long[] a = real.metadata;
    public Object[] b = real.elements;

    /** MutableScatterSet.add */
    public boolean a(Object element) { boolean added = real.add(element); a = real.metadata; b = real.elements; return added; }

    /** MutableScatterSet.clear */
    public void b() { real.clear(); }

    /** ScatterSet.contains */
    public boolean c(Object element) { return real.contains(element); }

    /** ScatterSet.isEmpty */
    public boolean g() { return real.isEmpty(); }
}
