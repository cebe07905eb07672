/*
 * Merges travel lists without duplicates, each key keeping its first position.
 */
package app.handlers

import com.zalterio.playground.data.model.TravelVO

object HandlerUtils {
    /** current with incoming merged in: a travel already listed is replaced where it stands, a new one appended. */
    fun mergeDistinct(current: List<*>, incoming: List<*>): List<Any?> {
        val byId = LinkedHashMap<Any?, Any?>()
        // TravelVOs are keyed by encryptedTravelId, anything else by itself; e.g. [A1, B2] merged
        // with [A1', C3] gives [A1', B2, C3].
        for (item in current + incoming) byId[(item as? TravelVO)?.encryptedTravelId ?: item] = item
        return byId.values.toList()
    }
}
