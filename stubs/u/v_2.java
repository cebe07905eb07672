package u;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** Adapter: ColumnScopeInstance under its obfuscated name. */
public class v_2 {
    /** ColumnScope.weight(modifier, 1f, fill = true) */
    public static a0.o_2 a(Modifier modifier) { return a0.o_2.of(ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true)); }
}
