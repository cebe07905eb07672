package ui.layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Adapter: RowScopeInstance under its obfuscated name. */
public final class T_2 {
    /** RowScopeInstance */
    public static final T_2 a = new T_2();

    /** RowScope.weight(modifier, 1f, fill = true) */
    public static a0.o_2 a(T_2 scope, Modifier modifier) { return a0.o_2.of(RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true)); }
}
