package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

/** Adapter: material3 TextKt under a renamed package, with R8's shorter Text parameter list. */
public final class TextKt {
    /** material3 Text, through K.R1_2.b */
    public static void Text(String value, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        K.R1_2.b(value, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** material3 Text with a text alignment (a textstyle.TextStyleBuilder) where textDecoration stands: the alignment
     * goes in as the style's, through K.R1_2.b */
    public static void Text(String value, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        // The style argument is ignored and textDecoration goes as null: the builder's style is
        // used instead, with mask bit 0x10000 cleared and 0x100 set.
        K.R1_2.b(value, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, null, lineHeight, overflow,
                softWrap, maxLines, minLines, ((textstyle.TextStyleBuilder) textAlign).style, composer, changed,
                changed1, defaults & ~0x10000 | 0x100);
    }
}
