package providers

/** A lazy list's item key by index: key(index, items[index]) (kinds 18 and 19 serve the home rows). */
class ItemsProvider(kind: Int, private val key: (Int, Any?) -> Any, private val items: List<*>) : (Int) -> Any {
    /**
     * Looks up a lazy list's key; an index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
