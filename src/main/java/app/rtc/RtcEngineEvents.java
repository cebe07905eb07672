/*
 * Handles engine notifications about the remote side and updates shared RtcSession fields. A bye
 * with pauseExpected set becomes a pause: playback is flagged paused, the stream stopped, the data
 * channel reset, pending control cleared and the channel left; without pauseExpected it is a plain
 * stop. A video track becoming available records the source, subscribes, attaches the view and
 * reports TRUE to stateCallback. Losing the recorded source's video, or that user going offline,
 * stops the stream. The first drawn frame completes resumeGate, and a remote data-channel
 * subscription marks the channel ready.
 */
package app.rtc;

import O3.Result;
import O3.ResultKt;
import kotlin.Unit;

import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineImpl;
import com.alivc.rtc.AliRtcEngineNotify;

import kotlinx.coroutines.CompletableDeferred;

public final class RtcEngineEvents extends AliRtcEngineNotify {
        public final RtcSession this$0;

        public RtcEngineEvents(RtcSession session) {
            super();
            this.this$0 = session;
        }

        @Override
        public final void onBye(int code) {
            RtcSession session = this.this$0;
            StringBuilder stringBuilder = new StringBuilder();
            String tag = "RtcSession";
            String message = stringBuilder.append("onBye code=").append(code).append(" pauseExpected=").append(session.pauseExpected).toString();
            Log.i(tag, message);
            if (session.pauseExpected) {
                Log.i(tag, "handlePauseBye code=" + code + " — early leave, await resume rejoin");
                session.playbackPaused = true;
                session.markStreamStopped("bye-pause");
                // Before leaving, the data channel is treated as not ready and every queued
                // control entry is dropped.
                session.dataChannelReady = false;
                session.pendingControl.clear();
                // A throw from leaveChannel is captured and discarded, so the pause path still
                // returns normally.
                try {
                    AliRtcEngineImpl aliRtcEngineImpl = session.engine;
                    if (aliRtcEngineImpl != null) {
                        aliRtcEngineImpl.leaveChannel();
                    }
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return;
            }
            // Without pauseExpected, the stream is marked stopped with reason "bye" and
            // playbackPaused is left unchanged.
            session.markStreamStopped("bye");
        }

        @Override
        public final void onRemoteUserOffLineNotify(String uid, AliRtcEngine.AliRtcUserOfflineReason reason) {
            Intrinsics.checkNotNullParameter(uid, "uid");
            String tag = "RtcSession";
            String message = "onRemoteUserOffLineNotify uid=" + uid + " reason=" + reason;
            Log.i(tag, message);
            RtcSession session = this.this$0;
            // Only the user recorded as lastSource counts; other users going offline are just
            // logged. For that user, pauseExpected also sets playbackPaused before the stop.
            if (uid.equals(session.lastSource)) {
                if (session.pauseExpected) {
                    session.playbackPaused = true;
                }
                session.markStreamStopped("remote-offline");
            }
        }

        @Override
        public final void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
            Intrinsics.checkNotNullParameter(uid, "uid");
            // A null track and AliRtcVideoTrackNo both count as no video.
            boolean hasVideo = videoTrack != null && videoTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo;
            Log.i("RtcSession", "onRemoteTrackAvailableNotify uid=" + uid + " audio=" + audioTrack + " video=" + videoTrack);
            RtcSession session = this.this$0;
            if (hasVideo) {
                // lastSource is recorded first, so later offline or track-unavailable events for
                // this uid match it.
                session.lastSource = uid;
                Object subscribeError;
                try {
                    AliRtcEngineImpl engineImpl = session.engine;
                    // A null engine yields null, and a throw from subscribe is captured as a
                    // failure value.
                    subscribeError = engineImpl != null ? Integer.valueOf(engineImpl.subscribeRemoteMediaStream(uid, videoTrack, true, true)) : null;
                } catch (Throwable th) {
                    subscribeError = ResultKt.createFailure(th);
                }
                Throwable e = Result.a(subscribeError);
                if (e != null) {
                    Log.w("RtcSession", "subscribeRemoteMediaStream failed: " + e.getMessage());
                }
                // The view is attached and the stream reported active even when the subscribe step
                // failed.
                session.attachRemoteVideo(uid, videoTrack);
                session.streamActive = true;
                Boolean valueOf = Boolean.TRUE;
                session.stateCallback.invoke(valueOf);
                View videoView = session.videoView;
                if (videoView != null) {
                    CompletableDeferred resumeGate = session.resumeGate;
                    // Re-attach the remote video a little later while a resume is still pending.
                    if (resumeGate != null && !resumeGate.isCompleted()) {
                        // The two RemoteTrackTask runs do not recheck resumeGate, so both attach
                        // again even if the gate completes after posting.
                        videoView.postDelayed(new RemoteTrackTask(session, uid, videoTrack, 0), 200L);
                        videoView.postDelayed(new RemoteTrackTask(session, uid, videoTrack, 1), 600L);
                    }
                }
            } else if (uid.equals(session.lastSource)) {
                session.markStreamStopped("track-unavailable");
            }
        }

        @Override
        public final void onFirstRemoteVideoFrameDrawn(String uid, AliRtcEngine.AliRtcVideoTrack videoTrack, int width, int height, int elapsedMs) {
            Intrinsics.checkNotNullParameter(uid, "uid");
            Log.i("RtcSession", "onFirstRemoteVideoFrameDrawn uid=" + uid + " " + width + "x" + height);
            RtcSession session = this.this$0;
            CompletableDeferred resumeGate = session.resumeGate;
            // A second frame event finds the gate already completed and leaves it alone.
            if (resumeGate != null && !resumeGate.isCompleted()) {
                resumeGate.complete(Unit.INSTANCE);
            }
            // sessionListener fires only while stopPending is false, and setting it here blocks
            // later frames from firing it again.
            if (!session.stopPending) {
                session.stopPending = true;
                session.sessionListener.invoke();
            }
        }

        @Override
        public final void onRemoteUserSubscribedDataChannel(String uid) {
            Intrinsics.checkNotNullParameter(uid, "uid");
            Log.i("RtcSession", "onRemoteUserSubscribedDataChannel uid=" + uid);
            // The reason carries the uid; for example, uid "u1" gives "remote-subscribed-u1".
            this.this$0.markDataChannelReady("remote-subscribed-" + uid);
        }
    }
