package O;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** Adapter: CompositionLocalMap under its obfuscated name, a view of the real map. */
public final class l0_2 implements CompositionLocalMap, composition.LocalsMap, runtime.CompositionLocalMap {
    public final CompositionLocalMap real;

    public l0_2(CompositionLocalMap real) { this.real = real; }

    /** CompositionLocalMap.get */
    @Override public <T> T get(CompositionLocal<T> key) { return real.get(key); }
    /** equal to the view of an equal map (Updater.set compares the stored map with the new one) */
    @Override public boolean equals(Object o) { return o instanceof l0_2 && real.equals(((l0_2) o).real); }
    @Override public int hashCode() { return real.hashCode(); }
}
