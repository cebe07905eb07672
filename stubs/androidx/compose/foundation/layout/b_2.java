package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Adapter: BoxScopeInstance under its obfuscated name. */
public final class b_2 {
    /** BoxScopeInstance */
    public static final b_2 a = new b_2();

    /** BoxScope.align(modifier, alignment) */
    public a0.o_2 a(Modifier modifier, Alignment alignment) { return a0.o_2.of(BoxScopeInstance.INSTANCE.align(modifier, alignment)); }
}
