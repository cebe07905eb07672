package K;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

/** Adapter: material3 Text under its obfuscated name, with R8's shorter parameter list. */
public final class R1_2 {
    // Text's JVM name is mangled (Color and TextUnit are value classes), which Java source cannot name
    private static final MethodHandle text = find(TextKt.class, "Text--4IGK_g", String.class);

    private static MethodHandle find(Class<?> owner, String name, Class<?> first) {
        try {
            for (Method m : owner.getMethods())
                if (m.getName().equals(name) && m.getParameterTypes()[0] == first) return MethodHandles.publicLookup().unreflect(m);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new NoSuchMethodError(name);
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight,
     * overflow, softWrap, maxLines, minLines, style): R8 dropped fontStyle, textAlign and onTextLayout, which go as
     * defaults; the changed and default bits are laid out for Text's full parameter list.
     */
    public static void b(String value, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        try {
            // Text never gets a fontStyle, textAlign or onTextLayout here: 0x8210 sets default
            // bits 4, 9 and 15, those parameters' places counted from text at 0.
            text.invoke(value, modifier, color, fontSize, (FontStyle) null, fontWeight, fontFamily, letterSpacing,
                    textDecoration, (TextAlign) null, lineHeight, overflow, softWrap, maxLines, minLines,
                    (Function1) null, style, composer, changed, changed1, defaults | 0x8210);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** Text as above, with the style as its adapter (I0.G_2; typed Object so that a null style picks the one above) */
    public static void b(String value, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed,
            int changed1, int defaults) {
        b(value, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow,
                softWrap, maxLines, minLines, ((I0.G_2) style).real, composer, changed, changed1, defaults);
    }
}
