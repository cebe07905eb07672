package g0

/** Adapter: the packing of a grid span into GridItemSpan's value. */
object f_2 {
    /** the span as GridItemSpan's packed Long */
    @JvmStatic
    fun D(span: Int): Long = span.toLong()
}
