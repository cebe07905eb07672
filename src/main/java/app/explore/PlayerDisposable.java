/*
 * Teardown run when the effect leaves the composition. It stops the wander controller, leaves the
 * RTC channel and stops and releases the player, then clears per-travel state in the view model
 * and launches CancelTravel for the current travel.
 */
package app.explore;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.ViewModelKt;
import app.rtc.PlayerController;
import app.rtc.RtcSession;
import com.aliyun.player.IPlayer;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PlayerDisposable implements DisposableEffectResult {
    public final PlayerController $player;
    public final WanderController $session;
    public final RtcSession $track;
    public final ExploreViewModel this$0;

    public PlayerDisposable(WanderController session, RtcSession trackSession, PlayerController player, ExploreViewModel exploreViewModel) {
        this.$session = session;
        this.$track = trackSession;
        this.$player = player;
        this.this$0 = exploreViewModel;
    }

    @Override
    public void dispose() {
        this.$session.stop();
        this.$track.leaveChannel();
        IPlayer aliPlayer = this.$player.player;
        // Player teardown sits in a try so an exception from stop, setDisplay or release does not
        // skip the view-model cleanup below; the wrapped failure is discarded.
        try {
            aliPlayer.stop();
            aliPlayer.setDisplay(null);
            aliPlayer.release();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        ExploreViewModel exploreviewmodel = this.this$0;
        // Both values are read before generation changes and jobs are cancelled, so they reflect
        // the state at dispose time.
        String currentTravelId = ((ExploreUiState)exploreviewmodel.uiState.getValue()).encryptedTravelId;
        // Deletion is requested only when a create is pending and the step is still CREATING; any
        // other step leaves shouldDelete false.
        boolean shouldDelete = exploreviewmodel.pendingCreate != null && ((ExploreUiState)exploreviewmodel.uiState.getValue()).step == ExploreStep.CREATING;
        // The timer entry is cleared for the id captured above.
        exploreviewmodel.environment.getTimerStore().clear(currentTravelId);
        exploreviewmodel.flushLastRequest();
        // Generation is incremented before cancelJobs runs and before CancelTravel is launched.
        exploreviewmodel.generation++;
        exploreviewmodel.cancelJobs();
        // Runs in viewModelScope but NonCancellable, so the requests outlive this composition and the
        // view model, which is cleared as the route is popped.
        BuildersKt.launch(ViewModelKt.getViewModelScope(exploreviewmodel), kotlinx.coroutines.NonCancellable.INSTANCE, CoroutineStart.DEFAULT, new CancelTravel(currentTravelId, shouldDelete, exploreviewmodel));
    }
}
