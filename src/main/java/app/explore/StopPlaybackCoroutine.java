package app.explore;

import android.net.Uri;
import android.util.Log;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;
import app.helpers.AppHelpers;
import content.ContentType;
import app.rtc.PlayerController;
import app.rtc.RtcSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Reacts to the current step: on FINISHED it tears playback down and opens the end screen;
 * otherwise it keeps the wander loop running only while playback is paused.
 */
public final class StopPlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentType $contentType;
    public final PlayerController $player;
    public final State $uiState;
    public final NavController $navController;
    public final RtcSession $rtcSession;
    public final WanderController $wander;

    public StopPlaybackCoroutine(WanderController session, RtcSession trackSession, PlayerController player, NavController context, ContentType type, State uiState, Continuation continuation) {
        super(2, continuation);
        this.$wander = session;
        this.$rtcSession = trackSession;
        this.$player = player;
        this.$navController = context;
        this.$contentType = type;
        this.$uiState = uiState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StopPlaybackCoroutine(this.$wander, this.$rtcSession, this.$player, this.$navController, this.$contentType, this.$uiState, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((StopPlaybackCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        State state = this.$uiState;
        WanderController session = this.$wander;
        // Teardown runs before navigation so the session, channel and player are stopped before
        // the screen leaves.
        if (((ExploreUiState)state.getValue()).step == ExploreStep.FINISHED) {
            session.stop();
            this.$rtcSession.leaveChannel();
            // A player error is caught and ignored, so navigation still happens.
            try {
                this.$player.player.stop();
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
            String encryptedTravelId = ((ExploreUiState)state.getValue()).encryptedTravelId;
            NavController context = this.$navController;
            AppHelpers.tryPopBackStack(context, false);
            // Uri.encode escapes reserved characters such as '/', so the id stays a single route
            // segment.
            context.navigate("end/" + Uri.encode(encryptedTravelId), null, null);
        }
        // State is read again here. After the FINISHED branch the step is not PLAYING, so control
        // reaches the final stop().
        if (((ExploreUiState)state.getValue()).step == ExploreStep.PLAYING && ((ExploreUiState)state.getValue()).isPaused) {
            if (this.$contentType == ContentType.WANDER) {
                Job job = session.loopJob;
                // only start a new loop when none is running
                if (job == null || !job.isActive()) {
                    Log.i("WanderControl", "start loop travelId=" + session.source.invoke());
                    // Set just before launch, so the new loop starts from a current send time.
                    session.lastSendMillis = System.currentTimeMillis();
                    session.loopJob = new n4.m0_2(BuildersKt.launch(session.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TickLoop(session)));
                }
            } else {
                // Only WANDER content keeps a loop while paused; every other type stops it.
                session.stop();
            }
        } else {
            session.stop();
        }
        return Unit.INSTANCE;
    }
}
