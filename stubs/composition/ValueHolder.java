package composition;

/** Adapter: a MutableIntState under another name (O.f0_2 is one); current = getIntValue. */
public interface ValueHolder {
    int current();
}
