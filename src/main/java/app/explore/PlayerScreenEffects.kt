/*
 * Supplies PlayerScreen's effect lambda and exit action. StateSyncEffect's two public constructors
 * fill disjoint fields, and invoke picks its path by whether vm was set.
 */
package app.explore

import android.content.Context
import android.view.SurfaceView
import android.view.View
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.helpers.AppHelpers
import app.rtc.PlayerController
import app.rtc.RtcSession
import app.rtc.SurfaceCallback
import com.aliyun.player.source.UrlSource
import content.ContentType
import org.webrtc.sdk.SophonSurfaceView

/**
 * PlayerScreen's remembered effects. Built with the controllers and the view model it is the screen's dispose
 * effect (its result, [PlayerDisposable], tears the session down); built with the state it is the player view's
 * factory: the RTC surface joined to the channel when the state has an rtcConfig, else the player's surface
 * playing the story's playUrl.
 */
class StateSyncEffect private constructor(
    private val wander: WanderController?,
    private val rtc: RtcSession,
    private val player: PlayerController,
    private val vm: ExploreViewModel?,
    private val state: State<*>?,
    private val mode: ContentType?,
) : (Any) -> Any {
    constructor(wander: WanderController, rtc: RtcSession, player: PlayerController, vm: ExploreViewModel) :
        this(wander, rtc, player, vm, null, null)

    /**
     * Leaves vm and wander null, which routes invoke to the view-building path; kind is accepted
     * but not stored.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(state: State<*>, rtc: RtcSession, mode: ContentType, player: PlayerController, kind: Int) :
        this(null, rtc, player, null, state, mode)

    override fun invoke(arg: Any): Any {
        // wander!! holds because only the first constructor sets vm, and it always passes a
        // wander.
        if (vm != null) return PlayerDisposable(wander!!, rtc, player, vm)
        // On this path the argument must be a Context; anything else throws ClassCastException.
        val context = arg as Context
        // The state's value is read once, when the view is built.
        val ui = state!!.value as ExploreUiState
        val config = ui.rtcConfig
        if (config != null) {
            // Wander sends its controls over the data channel, which is published with the audio.
            return SophonSurfaceView(context).also { rtc.joinChannel(config, it, mode == ContentType.WANDER) }
        }
        val view = SurfaceView(context)
        view.holder.addCallback(SurfaceCallback(player))
        // The display is bound here too: the holder's surface may already exist when the callback is added.
        player.player.setDisplay(view.holder)
        // Source, prepare and start follow the display binding, so playback starts with a surface
        // attached.
        player.player.setDataSource(UrlSource().apply { uri = ui.playUrl })
        player.player.prepare()
        player.player.start()
        return view
    }
}

/** The screen's way out, by [kind]: 0 leaves from the error dialog, 1 goes back from the queue-busy state, 2 closes the playing screen. */
class NavigateAction(private val nav: NavController, private val kind: Int) : functions.Action {
    /**
     * kind is not consulted: every way out pops the current entry inclusively, without saving its
     * state.
     */
    override fun invoke(): Any {
        AppHelpers.tryPopBackStack(nav, false)
        return Unit
    }
}
