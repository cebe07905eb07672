package runtime;

/** Adapter: the Composer under another name, with its renamed members; O.q_2 is one, so a q_2 casts to it. */
public interface Composer extends androidx.compose.runtime.Composer {
    /** getSkipping */
    default boolean skipping() { return getSkipping(); }
    /** endReplaceGroup, or endNode when isNode */
    default void endGroup(boolean isNode) { if (isNode) endNode(); else endReplaceGroup(); }
    /** getCurrentCompositionLocalMap, as an O.l0_2 */
    default CompositionLocalMap currentCompositionLocalMap() { return new O.l0_2(getCurrentCompositionLocalMap()); }
    /** startMovableGroup(key, dataKey): key(dataKey) { ... } */
    default void startWithCondition(int key, boolean dataKey) { startMovableGroup(key, dataKey); }
}
