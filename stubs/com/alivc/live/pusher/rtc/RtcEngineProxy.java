// Stands in for the live-push SDK's RtcEngineProxy (the SDK is not served by any registry): the one engine the pushers of the process share, with the push it runs.
package com.alivc.live.pusher.rtc;

import android.content.Context;

import com.alivc.live.annotations.AlivcLiveAudioProfileQualityMode;
import com.alivc.live.player.annotations.AlivcLivePlayVideoStreamType;
import com.alivc.live.pusher.AlivcAudioSceneModeEnum;
import com.alivc.live.pusher.AlivcLiveLocalRecordConfig;
import com.alivc.live.pusher.AlivcLivePushAudioFrameListener;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushVideoConfig;
import com.alivc.live.pusher.AlivcLiveTranscodingConfig;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.AlivcSnapshotListener;
import com.alivc.rtc.AliRtcEngine;

import org.webrtc.sdk.SophonSurfaceView;

// There is no encoder, recorder or transcoder here: their settings are taken and not used, and the calls
// that report a result report failure (-1, false).
final class RtcEngineProxy {
    private static final RtcEngineProxy INSTANCE = new RtcEngineProxy();

    private AliRtcEngine engine;
    private RtcLivePusher pusher;
    private String pushUrl;
    private boolean pushing;
    private boolean rtsEnabled;
    private int externalAudioStreamId = -1;
    private AlivcLivePushAudioFrameListener audioFrameListener;

    static RtcEngineProxy getInstance() {
        return INSTANCE;
    }

    /** Takes the process's engine. */
    void init(Context context, AlivcLivePushConfig config) {
        engine = AliRtcEngine.getInstance(context);
        rtsEnabled = false;
    }

    AliRtcEngine getEngine() {
        return engine;
    }

    void setPusher(RtcLivePusher pusher) {
        this.pusher = pusher;
    }

    /** Keeps the engine for RTS playback instead of releasing it. */
    void setRtsEnabled(boolean enabled) {
        rtsEnabled = enabled;
    }

    void release() {
        stopPush();
        engine = null;
        externalAudioStreamId = -1;
    }

    void startPush(String url) {
        if (engine == null) {
            return;
        }
        pushUrl = url;
        pushing = true;
        if (pusher != null) {
            pusher.onPushStarted();
        }
    }

    void stopPush() {
        if (!pushing) {
            return;
        }
        pushing = false;
        if (pusher != null) {
            pusher.onPushStopped();
        }
    }

    String getPushUrl() {
        return pushUrl;
    }

    boolean isPushing() {
        return pushing;
    }

    /** Pauses the push; the stand-in sends no stream, so there is nothing to hold. */
    void pauseEngine() {
    }

    /** Resumes after a pause. */
    void resumeEngine() {
    }

    /** Swaps the token in the push URL's query for the new one. */
    void refreshPushToken(String token) {
        if (pushUrl != null && token != null) {
            pushUrl = pushUrl.replaceAll("([?&]token=)[^&]*", "$1" + token);
        }
    }

    /** A canvas over a new surface view for the local camera. */
    AliRtcEngine.AliRtcVideoCanvas createPreviewCanvas(Context context, boolean publish,
            AliRtcEngine.AliRtcRenderMode renderMode, AliRtcEngine.AliRtcRenderMirrorMode mirrorMode,
            AliRtcEngine.AliRtcRotationMode rotationMode) {
        AliRtcEngine.AliRtcVideoCanvas canvas = new AliRtcEngine.AliRtcVideoCanvas();
        canvas.view = new SophonSurfaceView(context);
        canvas.renderMode = renderMode;
        canvas.mirrorMode = mirrorMode;
        return canvas;
    }

    int getExternalAudioStreamId() {
        return externalAudioStreamId;
    }

    void setExternalAudioStreamId(int id) {
        externalAudioStreamId = id;
    }

    void setLivePushAudioFrameListener(AlivcLivePushAudioFrameListener listener) {
        audioFrameListener = listener;
    }

    int enableCamera(boolean enable) {
        return -1;
    }

    void applyResolution(AlivcResolutionEnum resolution) {
    }

    void setVideoConfig(AlivcLivePushVideoConfig config) {
    }

    void setPushMirror(boolean mirror) {
    }

    void setTargetVideoBitrate(int kbps) {
    }

    void setTargetBitrate(int kbps) {
        setTargetVideoBitrate(kbps);
    }

    void setMinVideoBitrate(int kbps) {
    }

    void setMinBitrate(int kbps) {
        setMinVideoBitrate(kbps);
    }

    void setPauseImage(String path) {
    }

    int setAudioProfile(AlivcLiveAudioProfileQualityMode profile, AlivcAudioSceneModeEnum scene) {
        return -1;
    }

    int setLiveMixTranscodingConfig(AlivcLiveTranscodingConfig config) {
        return -1;
    }

    void snapshot(String path, AlivcLivePlayVideoStreamType type, AlivcSnapshotListener listener) {
    }

    boolean startLocalRecord(AlivcLiveLocalRecordConfig config) {
        return false;
    }

    void stopLocalRecord() {
    }
}
