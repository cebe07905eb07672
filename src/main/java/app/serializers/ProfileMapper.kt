package app.serializers

import app.explore.ExploreViewModel

/**
 * R8's merge of small Boolean callbacks, by [kind]: 5 hands the RTC session's "stream live" flag to the explore
 * view model ([ExploreViewModel.streamLive]).
 */
class ProfileMapper(private val kind: Int, private val arg: Any?) : (Boolean) -> Unit {
    override fun invoke(live: Boolean) {
        when (kind) {
            5 -> (arg as ExploreViewModel).streamLive = live
        }
    }

    /** The same callback under the name the RTC session and the instruction sender call it by. */
    fun update(value: Boolean) = invoke(value)

    fun report(value: Boolean) = invoke(value)
}
