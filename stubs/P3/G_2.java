package P3;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Adapter: kotlin's SetsKt under an obfuscated name. */
public final class G_2 {
    /** SetsKt.plus(set, element) */
    public static Set f0(Set set, Object element) { return SetsKt.plus(set, element); }

    /** SetsKt.minus(set, element) */
    public static Set e0(Set set, Object element) { return SetsKt.minus(set, element); }

    /** SetsKt.setOf(elements) */
    public static Set g0(Object[] elements) { return SetsKt.setOf(elements); }
}
