package T0

import androidx.compose.ui.text.style.LineHeightStyle

/** Adapter: LineHeightStyle.Alignment under its obfuscated name; its Center constant. */
class d_2(val real: LineHeightStyle.Alignment) {
    companion object {
        /** LineHeightStyle.Alignment.Center */
        @JvmField val a = d_2(LineHeightStyle.Alignment.Center)
    }
}

/** Adapter: LineHeightStyle(alignment, trim) under its obfuscated name; trim as its int value (None = 0). */
class e_2(trim: Int, alignment: d_2) {
    /**
     * An int matching none of the four listed Trims makes first throw NoSuchElementException here,
     * while LineHeightStyle keeps whatever Trim it is given.
     */
    @JvmField val real = LineHeightStyle(alignment.real, trims.first { it.hashCode() == trim })

    private companion object {
        // a Trim's hashCode is its int value
        val trims = listOf(LineHeightStyle.Trim.None, LineHeightStyle.Trim.FirstLineTop, LineHeightStyle.Trim.LastLineBottom, LineHeightStyle.Trim.Both)
    }
}
