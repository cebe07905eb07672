package a0

import androidx.compose.ui.Alignment

/** Adapter: Alignment under its obfuscated name; an Alignment handing on to a real one. */
class g_2(@JvmField val real: Alignment) : Alignment by real

/** Adapter: Alignment.Horizontal under its obfuscated name; handing on to a real one. */
class e_2(@JvmField val real: Alignment.Horizontal) : Alignment.Horizontal by real

/** Adapter: Alignment.Vertical under its obfuscated name; handing on to a real one. */
class f_2(@JvmField val real: Alignment.Vertical) : Alignment.Vertical by real

/** Adapter: Alignment.Companion under its obfuscated name; its constants in declaration order. */
object b_2 {
    /** Alignment.TopStart */
    @JvmField val a = g_2(Alignment.TopStart)
    /** Alignment.TopCenter */
    @JvmField val b = g_2(Alignment.TopCenter)
    /** Alignment.TopEnd */
    @JvmField val c = g_2(Alignment.TopEnd)
    /** Alignment.CenterStart */
    @JvmField val d = g_2(Alignment.CenterStart)
    /** Alignment.Center */
    @JvmField val e = g_2(Alignment.Center)
    /** Alignment.CenterEnd */
    @JvmField val f = g_2(Alignment.CenterEnd)
    /** Alignment.BottomStart */
    @JvmField val g = g_2(Alignment.BottomStart)
    /** Alignment.BottomCenter */
    @JvmField val h = g_2(Alignment.BottomCenter)
    /** Alignment.BottomEnd */
    @JvmField val i = g_2(Alignment.BottomEnd)
    /** Alignment.Top */
    @JvmField val j = f_2(Alignment.Top)
    /** Alignment.CenterVertically */
    @JvmField val k = f_2(Alignment.CenterVertically)
    /** Alignment.Bottom */
    @JvmField val l = f_2(Alignment.Bottom)
    /** Alignment.Start */
    @JvmField val m = e_2(Alignment.Start)
    /** Alignment.CenterHorizontally */
    @JvmField val n = e_2(Alignment.CenterHorizontally)
    /** Alignment.End */
    @JvmField val o = e_2(Alignment.End)
}
