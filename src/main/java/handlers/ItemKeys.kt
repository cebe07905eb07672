package handlers

import com.zalterio.playground.data.model.WorldListItemVO

/** The key of a home row's world (kind 11 the recent row, 12 the featured row), from its index and cover. */
class ItemKeys(private val kind: Int, marker: Byte) : (Int, Any?) -> Any {
    override fun invoke(index: Int, world: Any?): Any {
        val row = if (kind == 11) "home-recent" else "home-featured"
        return "$row-$index-${(world as WorldListItemVO).coverUrl}"
    }
}
