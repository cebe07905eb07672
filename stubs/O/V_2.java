package O;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Adapter: a SnapshotMutationPolicy under its obfuscated name. */
public interface V_2 extends SnapshotMutationPolicy<Object> {
    /** neverEqualPolicy() */
    V_2 f = new V_2() {
        private final SnapshotMutationPolicy<Object> real = SnapshotStateKt.neverEqualPolicy();
        @Override public boolean equivalent(Object a, Object b) { return real.equivalent(a, b); }
        @Override public Object merge(Object previous, Object current, Object applied) { return real.merge(previous, current, applied); }
    };
}
