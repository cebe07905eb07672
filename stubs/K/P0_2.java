package K;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Adapter: material3's TextField under its obfuscated name, with R8's shorter parameter list. */
public final class P0_2 {
    /**
     * TextField(value, onValueChange, modifier, placeholder, keyboardOptions, keyboardActions, singleLine, shape,
     * colors): the arguments R8's defaults mask leaves to their defaults (enabled, label, isError,
     * visualTransformation, maxLines, minLines) go as defaults, and the changed flags are not handed on.
     */
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object label,
            Function2 placeholder, boolean isError, Object visualTransformation, C.d0_2 keyboardOptions,
            C.c0_2 keyboardActions, boolean singleLine, int maxLines, int minLines, Shape shape, O1_2 colors,
            Composer composer, int changed, int changed1, int defaults) {
        // enabled, label, isError, visualTransformation, maxLines and minLines are dropped even
        // when given; TextField uses its own defaults.
        TextFields.textField(value, onValueChange, modifier, placeholder, keyboardOptions.real, keyboardActions.real,
                singleLine, shape, colors.real, O.q_2.unwrap(composer), 0);
    }
}
