package runtime;

import androidx.compose.runtime.Composer;

/** Adapter: the Composer under another name, with its renamed members; O.q_2 is one, so a q_2 casts to it. */
public interface UiComposer extends Composer {
    /** getSkipping */
    default boolean skipping() { return getSkipping(); }
    /** skipToGroupEnd */
    default void skipToGroupEnding() { skipToGroupEnd(); }
    /** endReplaceableGroup (the flag is isNode, false at every call) */
    default void endReplaceableGroup(boolean isNode) { endReplaceableGroup(); }
    /** changed(int) */
    default boolean changedInt(int value) { return changed(value); }
}
