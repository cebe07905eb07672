/*
 * Keeps the latest WanderInput in a volatile field. setState launches a ControlPumpAction when the
 * input goes from idle to active while loopJob is non-null and its a() returns true; the pump
 * calls dispatchPending, which sends the keys through the host's RtcSession or appends a
 * ControlEvent and calls flush. flush hands queued events to a TravelControlSender at most once
 * per 100 ms unless forced, tagged with the id from source and the next sequence number. stop
 * calls b(null) on the loop job, clears it, force-flushes and empties the queue.
 */
package app.explore;

import android.util.Log;

import app.points.ExperienceApi;
import app.rtc.RtcSession;
import app.serializers.SessionCallback;
import com.zalterio.playground.data.model.ControlEvent;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.SetsKt;

/**
 * Turns held control input into control messages. They go over the WebRTC data channel when it is
 * open; otherwise they become queued ControlEvents sent in batches through TravelControlSender.
 */
public final class WanderController {
    public n4.m0_2 loopJob;
    /**
     * Time of the last flush that launched a batch; unforced flushes within 100 ms of it return
     * and keep the events queued.
     */
    public long lastFlushMillis;
    /**
     * While less than 3000 ms have passed since this time, dispatchPending sends only through the
     * RtcSession even when its data channel is not ready.
     */
    public long lastSendMillis;
    public final StateGetter source;
    public final CoroutineScope scope;
    public final SessionCallback host;
    public final ArrayList<ControlEvent> pendingEvents;
    /**
     * Advanced once for each send over a ready data channel and once for each launched batch;
     * flush hands the value from before the increment to TravelControlSender.
     */
    public long sequence;
    /**
     * Volatile, so a value written by setState is visible to the pump coroutine; dispatchPending
     * reads it once into a local and works only with that copy.
     */
    public volatile WanderInput state;
    public final ExperienceApi world;

    public WanderController(CoroutineScope scope, ExperienceApi world, StateGetter source, SessionCallback host) {
        Intrinsics.checkNotNullParameter(world, "world");
        this.scope = scope;
        this.world = world;
        this.source = source;
        this.host = host;
        // Starts with empty sets and an empty string, so state is never null.
        this.state = new WanderInput(SetsKt.emptySet(), "", SetsKt.emptySet());
        this.pendingEvents = new ArrayList<>();
    }

    public final void setState(WanderInput value) {
        // Idleness is sampled before the write, so only an idle-to-active change launches a pump;
        // updates while already active, or back to idle, launch nothing.
        boolean wasIdle = this.state.isIdle();
        this.state = value;
        n4.f0_2 job = this.loopJob;
        if (job != null && job.a() && wasIdle && !value.isIdle()) {
            n4.x_2.q(this.scope, null, new ControlPumpAction(this, null), 3);
        }
    }

    public final void stop() {
        n4.f0_2 job = this.loopJob;
        if (job != null && job.a()) {
            Log.i("WanderControl", "stop loop");
        }
        n4.f0_2 currentJob = this.loopJob;
        if (currentJob != null) {
            currentJob.b(null);
        }
        this.loopJob = null;
        // Forced, so queued events are handed off without waiting for the 100 ms spacing.
        flush(true);
        this.pendingEvents.clear();
    }

    public static final void dispatchPending(WanderController controller) {
        WanderInput state = controller.state;
        // An idle input adds nothing new; it only forces out whatever is already queued.
        if (state.isIdle()) {
            controller.flush(true);
            return;
        }
        RtcSession webRtcManager = controller.host.webRtcManager;
        String translationKey = state.translationKey();
        // A translation key of "." is sent as "None"; a blank rotation first becomes "." and then
        // "None", so "  " and "." both go out as "None".
        if (translationKey.equals(".")) {
            translationKey = null;
        }
        if (translationKey == null) {
            translationKey = "None";
        }
        String rotation = state.rotation;
        if (StringsKt.isBlank(rotation)) {
            rotation = ".";
        }
        String rotationKey = rotation.equals(".") ? null : rotation;
        if (rotationKey == null) {
            rotationKey = "None";
        }
        String interactionKeys = state.interactionKey();
        // Direct sending needs both a host RtcSession and its engine; without either, the input
        // goes straight to the queue below.
        if (webRtcManager != null && webRtcManager.engine != null) {
            // With the data channel ready the message goes only over it and sequence advances;
            // nothing is queued.
            if (webRtcManager.dataChannelReady) {
                webRtcManager.sendControl(translationKey, rotationKey, interactionKeys);
                controller.sequence++;
                return;
            } else {
                // The message is sent even though the channel is not ready; the input is also
                // queued only once 3000 ms have passed since lastSendMillis. Example: 1200 ms
                // elapsed returns here, 3500 ms logs and falls through to the queue.
                webRtcManager.sendControl(translationKey, rotationKey, interactionKeys);
                if (System.currentTimeMillis() - controller.lastSendMillis < 3000) {
                    return;
                }
                Log.w("WanderControl", "DC not ready after 3000ms, HTTP fallback");
            }
        }
        ArrayList<ControlEvent> events = controller.pendingEvents;
        String rawRotation;
        // The queued event keeps the raw translation key, so "." is not turned into "None", and a
        // blank rotation becomes "." rather than "None". Its index is the queue size before the
        // add, so the first event after each flush gets 0.
        events.add(new ControlEvent(Integer.valueOf(events.size()), System.currentTimeMillis(), state.translationKey(), StringsKt.isBlank(rawRotation = state.rotation) ? "." : rawRotation, state.interactionKey()));
        // Not forced, so events accumulate until 100 ms have passed since the last launched batch.
        controller.flush(false);
    }

    public final void flush(boolean force) {
        // An empty queue returns before the clock is read, leaving lastFlushMillis and sequence
        // unchanged.
        if (this.pendingEvents.isEmpty()) {
            return;
        }
        long now = System.currentTimeMillis();
        // Example: last flush at 10000, now 10060 and not forced, so it returns and keeps the
        // events; a call at 10100 sends them.
        if (!force && now - this.lastFlushMillis < 100) {
            return;
        }
        String masterTravelId = (String) this.source.invoke();
        // A blank id from source discards the queued events instead of keeping them for a later
        // flush.
        if (StringsKt.isBlank(masterTravelId)) {
            this.pendingEvents.clear();
            return;
        }
        // pendingEvents is cleared right after events is taken from it, and lastFlushMillis and
        // sequence advance only on this path.
        List events = P3.l_2.q0(this.pendingEvents);
        this.pendingEvents.clear();
        this.lastFlushMillis = now;
        long seq = this.sequence++;
        TravelControlSender flushAction = new TravelControlSender(this, masterTravelId, seq, events);
        n4.x_2.q(this.scope, null, flushAction, 3);
    }
}
