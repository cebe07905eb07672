/*
 * Immutable state for the gallery. FilterKey lists the tabs with their mode filter and title.
 * FilterItem holds one tab's paged list, load flags and scroll position, and FilterState maps each
 * tab to its FilterItem beside the active tab. The companion copy functions rebuild a value from a
 * bit mask: a set bit keeps the old field and a clear bit takes the argument. RefreshSucceeded is
 * the event the list loader emits after a successful refresh.
 */
package app.worldlist

import com.zalterio.playground.R

/** The gallery's tabs: mode is the list's mode filter (1 = story, 2 = wander), null for all. */
enum class FilterKey(@JvmField val mode: Int?, @JvmField val title: Int) {
    ALL(null, R.string.gallery_tab_all),
    WANDER(2, R.string.gallery_tab_wander),
    STORY(1, R.string.gallery_tab_story);

    companion object {
        /**
         * Exposes the enum's entries as a field, in declaration order: ALL, WANDER, STORY.
         */
        @JvmField
        val ENTRIES: List<FilterKey> = entries
    }
}

/** One tab's list: the worlds of the pages loaded so far and the load flags. */
data class FilterItem(
    @JvmField val items: List<*>,
    @JvmField val isLoading: Boolean,
    @JvmField val isRefreshing: Boolean,
    @JvmField val error: String?,
    @JvmField val page: Int,
    @JvmField val hasMore: Boolean,
    @JvmField val isLoaded: Boolean,
    @JvmField val scrollIndex: Int,
    @JvmField val scrollOffset: Int,
) {
    /** A next page is loading: the grid shows a spinner after the worlds. */
    @JvmField
    val showFooter = isLoading && page > 0

    /**
     * Mask 9 (1 | 8) keeps items and error, takes the rest from the arguments and sets isLoaded to
     * true because bit 64 is clear. With bit 64 also set, isLoaded keeps its old value. A clear
     * bit 1 with null items throws at the non-null assertion.
     */
    companion object {
        /** copy as the Java callers call it: a set mask bit keeps that field; isLoaded (bit 64) takes no value and becomes true. */
        @JvmStatic
        fun copy(
            item: FilterItem, items: List<*>?, isLoading: Boolean, isRefreshing: Boolean, error: String?, page: Int,
            hasMore: Boolean, scrollIndex: Int, scrollOffset: Int, mask: Int,
        ) = FilterItem(
            if (mask and 1 != 0) item.items else items!!,
            if (mask and 2 != 0) item.isLoading else isLoading,
            if (mask and 4 != 0) item.isRefreshing else isRefreshing,
            if (mask and 8 != 0) item.error else error,
            if (mask and 16 != 0) item.page else page,
            if (mask and 32 != 0) item.hasMore else hasMore,
            mask and 64 == 0 || item.isLoaded,
            if (mask and 128 != 0) item.scrollIndex else scrollIndex,
            if (mask and 256 != 0) item.scrollOffset else scrollOffset,
        )
    }
}

/** The gallery's state: the selected tab and each tab's list. */
data class FilterState(@JvmField val activeTab: FilterKey, @JvmField val tabs: Map<FilterKey, FilterItem>) {
    /**
     * Mask 1 alone keeps the active tab and takes the new map. A clear bit paired with a null
     * argument throws at the non-null assertion.
     */
    companion object {
        /** copy as the Java callers call it: a set mask bit keeps that field. */
        @JvmStatic
        fun copy(state: FilterState, activeTab: FilterKey?, tabs: Map<FilterKey, FilterItem>?, mask: Int) =
            FilterState(if (mask and 1 != 0) state.activeTab else activeTab!!, if (mask and 2 != 0) state.tabs else tabs!!)
    }
}

/** What a refresh of a gallery tab came to; the screen shows it as a toast. */
interface RefreshEvent

/**
 * A single object, so every successful refresh emits the same instance.
 */
object RefreshSucceeded : RefreshEvent
