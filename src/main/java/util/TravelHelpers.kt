/*
 * Returns latestBranchIndex as is, so a travel without one gives null.
 */
package util

import com.zalterio.playground.data.model.TravelVO

object TravelHelpers {
    /** The branch of the travel that its share link names: the latest one. */
    @JvmStatic
    fun toId(travel: TravelVO): Int? = travel.latestBranchIndex
}
