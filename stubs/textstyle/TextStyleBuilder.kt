package textstyle

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** Adapter: a TextAlign (1 Left ... 6 End) under a renamed class, as the text style that carries it. */
class TextStyleBuilder(align: Int) {
    /** TextStyle(textAlign) */
    @JvmField val style = TextStyle(textAlign = TextAlign.values()[align - 1])
}
