package widgets;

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

/** Adapter: material3 Text under a renamed class, with R8's shorter parameter list. */
public final class Label {
    // Text's JVM name is mangled (Color and TextUnit are value classes), which Java source cannot name
    private static final MethodHandle text = find();

    private static MethodHandle find() {
        try {
            for (Method m : TextKt.class.getMethods())
                if (m.getName().equals("Text--4IGK_g") && m.getParameterTypes()[0] == String.class) return MethodHandles.publicLookup().unreflect(m);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new NoSuchMethodError("Text--4IGK_g");
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
     * softWrap, maxLines, minLines, style): R8 dropped fontStyle, textDecoration and onTextLayout, which go as
     * defaults; the changed and default bits are laid out for Text's full parameter list.
     */
    public static void draw(String value, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, textstyle.TextAlignment textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, composition.UiComposer composer, int changed,
            int changed1, int defaults) {
        try {
            // In Text's defaults mask bit i stands for parameter i, so 0x10, 0x100 and 0x8000 mark
            // fontStyle (4), textDecoration (8) and onTextLayout (15); those three always take
            // Text's defaults, whatever defaults the caller passed.
            text.invoke(value, modifier, color, fontSize, (FontStyle) null, fontWeight, fontFamily,
                    letterSpacing, (TextDecoration) null, textAlign == null ? null : (TextAlign) textAlign.boxed(), lineHeight,
                    overflow, softWrap, maxLines, minLines, (Function1) null, style, O.q_2.unwrap((Composer) composer), changed,
                    changed1, defaults | 0x8110);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
