package composition;

import androidx.compose.runtime.CompositionLocalMap;

/** Adapter: CompositionLocalMap under another name; O.l0_2 is one. */
public interface LocalsMap extends CompositionLocalMap {
}
