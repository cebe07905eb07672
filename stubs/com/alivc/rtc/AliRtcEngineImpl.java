// Stand-in for the AliRTC SDK's engine: reports a channel's remote stream on the main thread; nothing is sent or drawn.
package com.alivc.rtc;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A join checks the credentials and then reports, on the main thread, the join result, the stream
 * publisher's video track and its data channel, and the first frame once a view is set for that
 * publisher. Data-channel messages are kept per channel and handed to the backend stand-in.
 */
public class AliRtcEngineImpl extends AliRtcEngine {
    private static final Map<String, List<String>> SENT = new HashMap<>();

    private AliRtcEngineEventListener listener;
    private AliRtcEngineNotify notify;
    /** Runs the reports of the current join; null outside a channel. */
    private Handler handler;
    private String channelId;
    /** The user who publishes the stream in the joined channel. */
    private String publisher;
    private boolean frameReported;

    /** The data-channel messages sent on a channel since it was last joined, in order, as text. */
    public static synchronized List<String> sentMessages(String channelId) {
        List<String> sent = SENT.get(channelId);
        return sent == null ? new ArrayList<>() : new ArrayList<>(sent);
    }

    public void setRtcEngineEventListener(AliRtcEngineEventListener listener) { this.listener = listener; }

    public void setRtcEngineNotify(AliRtcEngineNotify notify) { this.notify = notify; }

    public void setDefaultSubscribeAllRemoteAudioStreams(boolean subscribe) {}

    public void setDefaultSubscribeAllRemoteVideoStreams(boolean subscribe) {}

    public int setParameter(String parameter) { return 0; }

    public void publishLocalVideoStream(boolean enable) {}

    public void publishLocalAudioStream(boolean enable) {}

    public int muteLocalMic(boolean mute, AliRtcMuteLocalAudioMode mode) { return 0; }

    public int subscribeRemoteMediaStream(String uid, AliRtcVideoTrack track, boolean subVideo, boolean subAudio) {
        return uid.equals(publisher) ? 0 : -1;
    }

    public int joinChannel(AliRtcAuthInfo info, String userName) {
        leaveChannel();
        handler = new Handler(Looper.getMainLooper());
        String channel = info.channelId, user = info.userId;
        if (blank(channel) || blank(user) || blank(info.token)) {
            report(() -> { if (listener != null) listener.onJoinChannelResult(-1, channel, user, 0); });
            return -1;
        }
        synchronized (AliRtcEngineImpl.class) {
            SENT.remove(channel);
        }
        channelId = channel;
        publisher = "stream-" + channel;
        String uid = publisher;
        report(() -> { if (listener != null) listener.onJoinChannelResult(0, channel, user, 0); });
        report(() -> { if (notify != null) notify.onRemoteTrackAvailableNotify(uid, AliRtcAudioTrack.AliRtcAudioTrackMic, AliRtcVideoTrack.AliRtcVideoTrackCamera); });
        report(() -> { if (notify != null) notify.onRemoteUserSubscribedDataChannel(uid); });
        return 0;
    }

    /** The first frame of the publisher's video is reported once per join, after a view is set for it. */
    public int setRemoteViewConfig(AliRtcVideoCanvas canvas, String uid, AliRtcVideoTrack track) {
        if (!uid.equals(publisher)) return -1;
        View view = canvas.view;
        if (view != null && !frameReported) {
            frameReported = true;
            report(() -> { if (notify != null) notify.onFirstRemoteVideoFrameDrawn(uid, track, view.getWidth(), view.getHeight(), 0); });
        }
        return 0;
    }

    public int sendDataChannelMsg(AliRtcDataChannelMsg msg) {
        if (channelId == null) return -1;
        String frame = new String(msg.data, StandardCharsets.UTF_8);
        synchronized (AliRtcEngineImpl.class) {
            SENT.computeIfAbsent(channelId, k -> new ArrayList<>()).add(frame);
        }
        BackendServer.rtcControl(channelId, frame);
        return 0;
    }

    /** Leaves the channel; reports not yet run are dropped. */
    public int leaveChannel() {
        if (handler != null) handler.removeCallbacksAndMessages(null);
        handler = null;
        channelId = null;
        publisher = null;
        frameReported = false;
        return 0;
    }

    private void report(Runnable event) {
        handler.post(event);
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
