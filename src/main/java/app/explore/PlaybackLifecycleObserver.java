/*
 * Reacts to lifecycle events in one of two ways, chosen by kind, with state and target cast to the
 * types that kind expects. For kind 0, a Flag in state records on ON_STOP that the owner went to
 * the background. The next ON_START clears that flag and may ask the StoryPlaybackController in
 * target to recover story playback. Any other kind waits for ON_CREATE, then hands the host
 * activity's back-invoked dispatcher to the BackPressDispatcher in state and refreshes its
 * callback.
 */
package app.explore;

import android.util.Log;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import activity.BackApi;
import activity.BackPressDispatcher;
import activity.HostActivity;
import common.Flag;
import content.ContentType;
import app.rtc.RtcSession;
import kotlinx.coroutines.Job;

public final class PlaybackLifecycleObserver implements LifecycleEventObserver {
    /**
     * Selects the branch in onStateChanged: 0 runs playback recovery, and any other value runs the
     * back-dispatcher setup.
     */
    public final int kind;
    public final Object state;
    public final Object target;

    public PlaybackLifecycleObserver(int kind, Object state, Object target) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                {
                    // The cases below use raw enum ordinals, so 4 is ON_STOP and 1 is ON_START in
                    // androidx's Event order; events such as ON_RESUME fall to default and do
                    // nothing.
                    int ordinal = event.ordinal();
                    Flag backgrounded = (Flag) this.state;
                    switch (ordinal) {
                        // ON_STOP
                        case 4:
                            backgrounded.value = true;
                            break;
                        // ON_START
                        case 1:
                            // Recovery runs only after a stop was seen, so the first ON_START
                            // after creation is ignored. Clearing the flag limits each background
                            // trip to at most one attempt.
                            if (backgrounded.value) {
                                backgrounded.value = false;
                                StoryPlaybackController exploreCoordinator = (StoryPlaybackController) this.target;
                                ExploreUiState value = exploreCoordinator.getUiState().getValue();
                                if (value.step == ExploreStep.PLAYING) {
                                    ContentType story = ContentType.STORY;
                                    if (value.mode == story && value.playerReady) {
                                        RtcSession session = exploreCoordinator.getSessionHolder().invoke();
                                        // There is nothing to recover when no session exists or
                                        // its stream is still active.
                                        if (session == null || session.streamActive) {
                                            break;
                                        }
                                        Job task = exploreCoordinator.getPollJob();
                                        // A poll job that is still running is left alone instead
                                        // of starting a second recovery.
                                        if (task != null && task.isActive()) {
                                            break;
                                        }
                                        Log.i("StoryPlayback", "onAppForeground: recover");
                                        exploreCoordinator.onReturnToForeground();
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    return;
                }
            default:
                if (event == Lifecycle.Event.ON_CREATE) {
                    OnBackInvokedDispatcher dispatcher = BackApi.dispatcherOf((HostActivity) this.target);
                    BackPressDispatcher backPressDispatcher = (BackPressDispatcher) this.state;
                    // The dispatcher is stored before updateCallback runs, so the callback
                    // registers against it with the current enabled state.
                    backPressDispatcher.invoker = dispatcher;
                    backPressDispatcher.updateCallback(backPressDispatcher.hasEnabledCallbacks);
                }
                return;
        }
    }
}
