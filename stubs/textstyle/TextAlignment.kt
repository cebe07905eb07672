package textstyle

import androidx.compose.ui.text.style.TextAlign

/** Adapter: TextAlign under a renamed class, built from its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
class TextAlignment(@JvmField val value: Int) {
    /** the real TextAlign, boxed */
    fun boxed(): Any = TextAlign.values()[value - 1]
}
