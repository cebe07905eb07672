package composition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;

/**
 * Adapter: the Composer under another name, with its renamed members; O.q_2 extends it, so the composer a
 * lambda gets is one through {@link #of}. The two fields mirror the real composer's inserting and
 * compoundKeyHash, refreshed after each group or node call made through the adapter.
 */
public abstract class UiComposer {
    /** getInserting, as of the last group or node call */
    public boolean inserting;
    /** getCompoundKeyHash, as of the last group or node call */
    public int compoundKeyHash;

    /** the adapter of a composer (O.q_2.of) */
    public static UiComposer of(Object composer) { return O.q_2.of((Composer) composer); }

    private Composer self() { return (Composer) this; }

    /** refreshes the mirrored fields from the real composer */
    protected void sync() {
        inserting = self().getInserting();
        compoundKeyHash = self().getCompoundKeyHash();
    }

    /** getSkipping */
    public boolean isSkipping() { return self().getSkipping(); }
    /** startReplaceGroup */
    public void startGroup(int key) { self().startReplaceGroup(key); sync(); }
    /** endNode when isNode, else endReplaceGroup */
    public void endGroup(boolean isNode) { if (isNode) self().endNode(); else self().endReplaceGroup(); sync(); }
    /** startReusableNode */
    public void startNode() { self().startReusableNode(); sync(); }
    /** getCurrentCompositionLocalMap, as an O.l0_2 */
    public O.l0_2 currentLocals() { return new O.l0_2(self().getCurrentCompositionLocalMap()); }

    // members the Composer has under the same name (O.q_2 implements them)
    public abstract void skipToGroupEnd();
    public abstract <T> void createNode(Function0<? extends T> factory);
    public abstract void useNode();
    public abstract Object rememberedValue();
    public abstract <T> T consume(CompositionLocal<T> key);
}
