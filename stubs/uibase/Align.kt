package uibase

import androidx.compose.ui.Alignment

/** Adapter: Alignment under a renamed class; hands on to a real one. */
class Align(@JvmField val real: Alignment) : Alignment by real

/** Adapter: Alignment.Horizontal under a renamed class; hands on to a real one. */
class HorizontalAlign(@JvmField val real: Alignment.Horizontal) : Alignment.Horizontal by real

/** Adapter: Alignment.Companion's constants under a renamed class. */
object Alignments {
    /** Alignment.Center */
    @JvmField val center = Align(Alignment.Center)
    /** Alignment.TopCenter */
    @JvmField val top = Align(Alignment.TopCenter)
    /** Alignment.CenterHorizontally */
    @JvmField val centerHorizontally = HorizontalAlign(Alignment.CenterHorizontally)
}
