package runtime;

/** Adapter: CompositionLocalMap under another name; O.l0_2, the view of the real map, is one. */
public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
