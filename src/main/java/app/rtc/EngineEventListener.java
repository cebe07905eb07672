/*
 * Receives engine callbacks for one RtcSession and turns them into session changes. Both
 * audio-publish overloads funnel into logPublishState. When the session has audioPublished set and
 * the new state's name contains "Published" in any letter case, logPublishState mutes the local
 * mic and marks the data channel ready. A Failed or Disconnected connection status reports the
 * data channel as lost, with a reason built from the status. Join results are only logged.
 */
package app.rtc;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineImpl;

import O3.Result;
import O3.ResultKt;
import kotlin.text.StringsKt;

public final class EngineEventListener extends AliRtcEngineEventListener {
        /**
         * The session whose engine and flags these callbacks read and update.
         */
        public final RtcSession this$0;

        public EngineEventListener(RtcSession session) {
            super();
            this.this$0 = session;
        }

        // Logs the audio publish change and, once audio is published, mutes the mic and reports it.
        public final void logPublishState(AliRtcEngine.AliRtcPublishState oldState, AliRtcEngine.AliRtcPublishState newState, int elapsedMs, String channel, String trackName) {
            Log.i("RtcSession", "onAudioPublishStateChanged track=" + trackName + " " + oldState + " -> " + newState + " elapsed=" + elapsedMs + " channel=" + channel);
            RtcSession session = this.this$0;
            // Nothing beyond logging happens until the session has set audioPublished; a null new
            // state is also skipped.
            if (session.audioPublished && newState != null) {
                String it = newState.name();
                if (StringsKt.contains(it, "Published", true)) {
                    Object engineError = null;
                    try {
                        AliRtcEngineImpl aliRtcEngineImpl = session.engine;
                        Object obj = null;
                        if (aliRtcEngineImpl != null) {
                            obj = Integer.valueOf(aliRtcEngineImpl.muteLocalMic(true, AliRtcEngine.AliRtcMuteLocalAudioMode.AliRtcMuteAudioModeDefault));
                        }
                        engineError = obj;
                    } catch (Throwable th) {
                        // A throw from muteLocalMic is captured as a failure value instead of
                        // escaping the callback.
                        engineError = ResultKt.createFailure(th);
                    }
                    Throwable e = Result.a(engineError);
                    if (e != null) {
                        Log.w("RtcSession", "muteLocalMic after audio Published failed: " + e.getMessage());
                    }
                    // Reached whether muting succeeded, failed, or was skipped because engine was
                    // null.
                    session.markDataChannelReady("audio-published");
                }
            }
        }

        @Override
        public final void onAudioPublishStateChanged(AliRtcEngine.AliRtcPublishState oldState, AliRtcEngine.AliRtcPublishState newState, int elapsedMs, String channel) {
            // This overload has no track, so the log shows "track=null".
            logPublishState(oldState, newState, elapsedMs, channel, null);
        }

        @Override
        public final void onAudioPublishStateChanged(AliRtcEngine.AliRtcAudioTrack track, AliRtcEngine.AliRtcPublishState oldState, AliRtcEngine.AliRtcPublishState newState, int elapsedMs, String channel) {
            logPublishState(oldState, newState, elapsedMs, channel, track != null ? track.name() : null);
        }

        @Override
        public final void onConnectionStatusChange(AliRtcEngine.AliRtcConnectionStatus status, AliRtcEngine.AliRtcConnectionStatusChangeReason reason) {
            Log.i("RtcSession", "onConnectionStatusChange status=" + status + " reason=" + reason);
            if (status == null) {
                return;
            }
            // Only the Failed and Disconnected statuses act. The lost-channel reason is
            // "connection-" followed by the status's string form; every other status just returns.
            switch (status) {
                case AliRtcConnectionStatusFailed:
                case AliRtcConnectionStatusDisconnected:
                    RtcSession session = this.this$0;
                    session.onDataChannelLost("connection-" + status);
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void onJoinChannelResult(int result, String channel, String userId, int elapsedMs) {
            // Throws if the engine delivers a null channel or userId.
            Intrinsics.checkNotNullParameter(channel, "channel");
            Intrinsics.checkNotNullParameter(userId, "userId");
            Log.i("RtcSession", "onJoinChannelResult result=" + result + " channel=" + channel);
        }
    }
