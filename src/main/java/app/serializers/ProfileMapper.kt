/*
 * A single Boolean callback class whose behaviour is chosen by kind. Kind 4 logs the value, kind 5
 * writes it to the ExploreViewModel held in arg, and any other kind does nothing. update and
 * report both route to invoke.
 */
package app.serializers

import android.util.Log
import app.explore.ExploreViewModel

/**
 * R8's merge of small Boolean callbacks, by [kind]: 4 receives a story instruction's result (sent or not), 5 hands
 * the RTC session's "stream live" flag to the explore view model ([ExploreViewModel.streamLive]).
 */
class ProfileMapper(private val kind: Int, private val arg: Any?) : (Boolean) -> Unit {
    override fun invoke(live: Boolean) {
        when (kind) {
            // The instruction's result: its failures have already cleared the pending chip (and shown their toasts).
            4 -> Log.i("StoryPlayback", "instruct result=$live")
            // For kind 5, arg must be an ExploreViewModel; anything else throws
            // ClassCastException.
            5 -> (arg as ExploreViewModel).streamLive = live
        }
    }

    /** The same callback under the name the RTC session and the instruction sender call it by. */
    fun update(value: Boolean) = invoke(value)

    /**
     * A second alias for invoke, under the name used by the other caller.
     */
    fun report(value: Boolean) = invoke(value)
}
