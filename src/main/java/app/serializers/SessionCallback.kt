/*
 * Wraps one argument whose type decides which member works: a MainActivity for b(), which clears
 * its share target, a String-producing function for getUserId, or an RtcSession exposed as
 * webRtcManager.
 */
package app.serializers

import com.zalterio.playground.MainActivity

/**
 * R8's merge of small callbacks, by [kind]: 8 clears [MainActivity.shareTarget] once its share screen is open; the
 * one built from a function gives the signed-in user's id for the X-User-Id header ("" when signed out).
 */
class SessionCallback(private val kind: Int, private val arg: Any?) : b4.a_2 {
    /**
     * A callback built from a function always takes kind 0 and keeps the function as arg.
     * getUserId then calls it afresh on each use.
     */
    constructor(userId: () -> String) : this(0, userId)

    /** Kind 3: the explore screen's RTC session, which the wander controls send over. */
    @JvmField val webRtcManager: app.rtc.RtcSession? = arg as? app.rtc.RtcSession

    @Suppress("UNCHECKED_CAST")
    fun getUserId(): String = (arg as () -> String)()

    override fun b(): Any {
        (arg as MainActivity).shareTarget.setValue(null)
        return Unit
    }
}
