package com.alivc.live.pusher.rtc;

import android.content.Context;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import logging.ApiLogHelper;
import com.alivc.live.annotations.AlivcLiveVideoMirrorMode;
import com.alivc.live.biz.api.LivePusherApi;
import com.alivc.live.biz.logreport.BgmEvent;
import com.alivc.live.biz.logreport.CameraSwitchEvent;
import com.alivc.live.biz.logreport.PreviewStopEvent;
import com.alivc.live.biz.logreport.PushStopEvent;
import com.alivc.live.biz.logreport.core.LiveEventReporter;
import com.alivc.live.biz.utils.CallbackHandler;
import com.alivc.live.biz.utils.MainThreadUtils;
import com.alivc.live.player.annotations.AlivcLivePlayVideoStreamType;
import com.alivc.live.pusher.AlivcLiveLocalRecordConfig;
import com.alivc.live.pusher.AlivcLiveNetworkQualityProbeConfig;
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushVideoConfig;
import com.alivc.live.pusher.AlivcQualityModeEnum;
import com.alivc.live.pusher.AlivcSnapshotListener;
import com.alivc.live.pusher.CalledByNative;
import com.alivc.rtc.AliRtcEngine;

import org.webrtc.utils.AlivcLog;

// Public live pusher API methods, which forward calls to the RTC engine and report events.
@CalledByNative
class AlivcRTCLivePusherImpl implements LivePusherApi, RtcLivePusher {

    /**
     * Shared proxy instance; push, video config, bitrate, snapshot and local record calls go
     * through it rather than the engine directly.
     */
    private final RtcEngineProxy rtcEngineProxy = RtcEngineProxy.getInstance();

    private AlivcLivePushConfig                               mAlivcLivePushConfig         = null;

    private final CallbackHandler<AlivcLivePushInfoListener>  pushInfoCallbackHandler      = new CallbackHandler<>();

    private boolean                                           mIsCameraFront               = false;

    private String                                            mCurrentBGMPathUrl           = null;

    private int                                               mCurrentTargetBitrate        = 0;

    private int                                               mCurrentMinBitrate           = 0;

    private boolean                                           isPushSentFirstFrameEvent    = false;

    private boolean                                           isPushSentAudioPacket        = false;

    private boolean                                           isPushSentVideoPacket        = false;

    /**
     * Volatile so reads of the probe state see the latest write from any thread.
     */
    private volatile boolean                                  mIsNetworkLastMileDetecting  = false;

    /**
     * While null, every event report in this class is skipped.
     */
    private LiveEventReporter                                 mLiveEventReporter           = null;

    @Override
    public void updatePreview(final Context context,
                              final FrameLayout frameLayout, final boolean isNetworkLastMileDetecting) {

        ApiLogHelper.logWithBoolean("[API-Pusher] updatePreview: [", "]", "AlivcRTCLivePusherImpl",
                isNetworkLastMileDetecting);

        // Pushes without video ignore preview calls entirely.
        if (!isPushHasVideo()) {
            return;
        }

        updatePreviewView(context, frameLayout, isNetworkLastMileDetecting);
    }

    @Override
    public void startPreviewAsync(SurfaceView surfaceView) {
        // Always throws in this mode; callers must use the FrameLayout variant, which creates its
        // own SurfaceView.
        throw new IllegalStateException(
                "Interface not implemented in interactive mode, "
                        + "you should use the interface which takes FrameLayout! "
                        + "SurfaceView is created internally by the SDK, and then attached to the FrameLayout!");
    }

    @Override
    public void stopPreview() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] stopPreview");

        if (!isPushHasVideo()) {
            return;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            aliRtcEngine.stopPreview();
        }

        // View cleanup is posted to the main thread after the engine preview stops. The callback
        // and event below can therefore run before the views are actually removed.
        MainThreadUtils.runOnMainThread(new Runnable() {

            @Override
            public void run() {
                cleanPreviewView();
            }
        });

        /* 回调预览已经停止 */
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushInfo] onPreviewStopped");
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener callback) {
                callback.onPreviewStopped(getLivePusherReference());
            }
        });

        if (null != mLiveEventReporter) {
            PreviewStopEvent.Params params = new PreviewStopEvent.Params();
            mLiveEventReporter.report(PreviewStopEvent.EVENT_TYPE,
                    PreviewStopEvent.EVENT_NAME, PreviewStopEvent.toArgs(params));
        }
    }

    @Override
    public int startLastMileDetect(AlivcLiveNetworkQualityProbeConfig config) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] startLastMileDetect: [" + config + "]");

        // A second start while a probe is marked running returns -1 without touching the engine.
        if (mIsNetworkLastMileDetecting) {
            AlivcLog.w("AlivcRTCLivePusherImpl",
                    "startLastMileDetect: [end] already started last mile detect!");
            return -1;
        }

        // A null probe config returns -1 without setting the flag.
        if (config == null) {
            AlivcLog.e("AlivcRTCLivePusherImpl",
                    "startLastMileDetect: [end] invalid networkQualityProbeConfig!");
            return -1;
        }

        // Probing is allowed only before streaming; once pushing, this returns -1.
        if (isPushing()) {
            AlivcLog.e("AlivcRTCLivePusherImpl",
                    "startLastMileDetect: "
                            + "[end] Network quality detection needs to be called before "
                            + "streaming, and it cannot be called after streaming.");
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        // Copies the probe settings field by field into the engine's own config type; bandwidths
        // map to the expected bitrate fields.
        AliRtcEngine.AlirtcNetworkQualityProbeConfig aliConfig = new AliRtcEngine.AlirtcNetworkQualityProbeConfig();
        aliConfig.probeUplink = config.probeUpLink;
        aliConfig.probeDownlink = config.probeDownLink;
        aliConfig.expectedUplinkBitrateKbps = config.upLinkBandWidth;
        aliConfig.expectedDownlinkBitrateKbps = config.downLinkBandWidth;

        // The flag is set before the engine call and stays set whatever code the engine returns.
        // In this class only stopLastMileDetect clears it, so a later start is refused until stop
        // runs.
        mIsNetworkLastMileDetecting = true;

        return aliRtcEngine.startNetworkQualityProbeTest(aliConfig);
    }

    @Override
    public int stopLastMileDetect() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] stopLastMileDetect");

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        // Cleared before the engine stop call, but only when an engine exists. With no engine this
        // returns -1 and the flag stays set.
        mIsNetworkLastMileDetecting = false;

        return aliRtcEngine.stopNetworkQualityProbeTest();
    }

    @Override
    public void startPushAsync(String url) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] startPushAsync: " + url);

        startPushInternal(url);
        // Async and sync start share startPushInternal and differ only in the second flag passed
        // to the start-push report.
        reportStartPushEvent(false, false);
    }

    @Override
    public void startPush(String url) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] startPush: " + url);

        startPushInternal(url);
        reportStartPushEvent(false, true);
    }

    @Override
    public void stopPush() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] stopPush");

        // Stopping goes through the shared proxy before flags are reset and the stop event is
        // reported.
        rtcEngineProxy.stopPush();

        // Cleared on every stop so the next push starts with these once-per-push flags unset.
        isPushSentFirstFrameEvent = false;
        isPushSentAudioPacket = false;
        isPushSentVideoPacket = false;

        if (null != mLiveEventReporter) {
            PushStopEvent.Params params = new PushStopEvent.Params();
            mLiveEventReporter.report(PushStopEvent.EVENT_TYPE,
                    PushStopEvent.EVENT_NAME, PushStopEvent.toArgs(params));
        }
    }

    @Override
    public void setVideoConfig(AlivcLivePushVideoConfig config) {

        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setVideoConfig: [" + config + "]");

        if (config == null) {
            AlivcLog.e("AlivcRTCLivePusherImpl", "invalid video config!");
            return;
        }

        rtcEngineProxy.setVideoConfig(config);

        // With no stored push config, the engine still gets the new config but the cached bitrates
        // stay as they were.
        if (mAlivcLivePushConfig != null) {
            mAlivcLivePushConfig.setVideoConfig(config);
            // These cached values feed the range and minimum checks in setTargetVideoBitrate, so
            // they must be refreshed whenever the video config changes.
            mCurrentTargetBitrate = mAlivcLivePushConfig.getTargetVideoBitrate();
            mCurrentMinBitrate = mAlivcLivePushConfig.getMinVideoBitrate();
        }
    }

    @Override
    public void setTargetVideoBitrate(int targetVideoBitrate) {
        ApiLogHelper.logWithInt(targetVideoBitrate, "[API-Pusher] setTargetVideoBitrate: [", "]",
                "AlivcRTCLivePusherImpl");

        // Values outside [100, 5000] are logged and dropped, leaving the engine and the cached
        // target unchanged.
        if (targetVideoBitrate < 100 || targetVideoBitrate > 5000) {
            AlivcLog.e("AlivcRTCLivePusherImpl", "invalid target video bitrate, proper range: [100, 5000]");
            return;
        }

        // A target below the cached minimum is rejected, e.g. min 300 and target 200 logs and
        // returns. mCurrentMinBitrate stays 0 until setVideoConfig runs with a stored push config,
        // so until then only the range check applies.
        if (targetVideoBitrate < mCurrentMinBitrate) {
            /* 目标码率不能小于最小码率 */
            AlivcLog.e("AlivcRTCLivePusherImpl",
                    ApiLogHelper.buildWithInt(targetVideoBitrate, "invalid target video bitrate, targetVideoBitrate=",
                            ", currentMinBitrate=").append(mCurrentMinBitrate).toString());
            return;
        }

        rtcEngineProxy.setTargetVideoBitrate(targetVideoBitrate);

        // Logged before the cache update, so this prints old -> new.
        AlivcLog.i("AlivcRTCLivePusherImpl", "setTargetVideoBitrate: [end]["
                + mCurrentTargetBitrate + "->" + targetVideoBitrate + "]");

        if (mAlivcLivePushConfig != null) {
            mAlivcLivePushConfig.setTargetVideoBitrate(targetVideoBitrate);
            // The cache is read back from the config after storing, not taken from the argument.
            // Without a stored config, the engine gets the new rate but mCurrentTargetBitrate
            // keeps the old one.
            mCurrentTargetBitrate = mAlivcLivePushConfig.getTargetVideoBitrate();
        }
    }

    @Override
    public void setZoom(int zoom) {
        ApiLogHelper.logWithInt(zoom, "[API-Pusher] setZoom: [", "]", "AlivcRTCLivePusherImpl");

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();

        if (aliRtcEngine == null) {
            return;
        }

        int maxZoom = getMaxZoom();

        // Requests above the maximum zoom are clamped, e.g. zoom 10 with max 6 sets 6.
        aliRtcEngine.setCameraZoom(Math.min(zoom, maxZoom));
    }

    @Override
    public int setVideoMirrorMode(AlivcLiveVideoMirrorMode mode) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setVideoMirrorMode: [" + mode + "]");

        return setVideoMirrorModeInternal(mode);
    }

    @Override
    public void switchCamera() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] switchCamera");

        if (!isPushHasVideo()) {
            return;
        }

        if (isExternStreamPush()) {
            return;
        }

        if (mAlivcLivePushConfig == null) {
            return;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();

        if (aliRtcEngine == null) {
            return;
        }

        int code = aliRtcEngine.switchCamera();

        // The local flag flips whatever code switchCamera returned. It starts false (back camera),
        // and only this method changes it, keeping the config's camera type in step.
        mIsCameraFront = !mIsCameraFront;
        AlivcLivePushCameraTypeEnum cameraType = mIsCameraFront ?
                AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT : AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK;
        mAlivcLivePushConfig.setCameraType(cameraType);

        boolean isPreviewMirror = mAlivcLivePushConfig.isPreviewMirror();
        AlivcLog.i("AlivcRTCLivePusherImpl", "switchCamera: [end][" + code + "][" + cameraType + "]");

        // Re-applies the stored preview mirror setting after the camera changes.
        setPreviewMirror(isPreviewMirror);

        if (null != mLiveEventReporter) {
            CameraSwitchEvent.Params params = new CameraSwitchEvent.Params();
            // getCameraType() is compared with the front camera's id, so the event reports the
            // type just written above.
            params.isFrontCamera = (mAlivcLivePushConfig.getCameraType() ==
                    AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId());
            mLiveEventReporter.report(CameraSwitchEvent.EVENT_TYPE,
                    CameraSwitchEvent.EVENT_NAME, CameraSwitchEvent.toArgs(params));
        }
    }

    @Override
    public int startCamera(SurfaceView surfaceView) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] startCamera: [" + surfaceView + "]");
        // Without video this counts as success (0), but a missing engine returns -1.
        if (!isPushHasVideo()) {
            return 0;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();

        if (aliRtcEngine == null) {
            return -1;
        }

        aliRtcEngine.startPreview();
        return 0;
    }

    @Override
    public void stopCamera() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] stopCamera");
    }

    @Override
    public int startCameraMix(float x, float y, float width, float height) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] startCameraMix: ["
                + x + ", " + y + "]" + "[" + width + "x"
                + height + "]");

        return 0;
    }

    @Override
    public void stopCameraMix() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] stopCameraMix");
    }

    @Override
    public int startScreenShare() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] startScreenShare");

        if (!isPushHasVideo()) {
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();

        if (aliRtcEngine == null) {
            return -1;
        }

        aliRtcEngine.startScreenShare();
        // Screen share is started first, then the screen track is switched to an external source.
        // stopScreenShare undoes both in the same order.
        aliRtcEngine.setExternalVideoSource(true, false, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen,
                AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto);
        return 0;
    }

    @Override
    public int stopScreenShare() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] stopScreenShare");

        if (!isPushHasVideo()) {
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();

        if (aliRtcEngine == null) {
            return -1;
        }

        aliRtcEngine.stopScreenShare();
        aliRtcEngine.setExternalVideoSource(false, false, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen,
                AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto);
        return 0;
    }

    @Override
    public void snapshot(int type, int assignedSnapshotWidth,
                         AlivcSnapshotListener snapshotListener) {
        AlivcLog.i("AlivcRTCLivePusherImpl",
                ApiLogHelper.buildWithTwoInts("[API-Pusher] snapshot: [", type, assignedSnapshotWidth, "][", "][")
                        .append(snapshotListener).append("]").toString());

        if (!isPushHasVideo()) {
            return;
        }

        // The snapshot always targets the camera stream, and the result reaches the caller only
        // through snapshotListener.
        RtcEngineProxy.getInstance().snapshot("", AlivcLivePlayVideoStreamType.STREAM_CAMERA, snapshotListener);
    }

    @Override
    public void setWatermarkVisible(boolean isVisible) {
        // do nothing
    }

    @Override
    public int startAudioCapture(boolean sendSEIMsgEmbedInAudio) {
        ApiLogHelper.logWithBoolean("[API-Pusher] startAudioCapture: [", "]", "AlivcRTCLivePusherImpl",
                sendSEIMsgEmbedInAudio);

        // Pushes without audio get -1 before the engine is looked up.
        if (!isPushHasAudio()) {
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();

        if (aliRtcEngine == null) {
            return -1;
        }

        int res = aliRtcEngine.startAudioCapture(sendSEIMsgEmbedInAudio);
        ApiLogHelper.logWithInt(res, "startAudioCapture: [end][", "]", "AlivcRTCLivePusherImpl");

        return res;
    }

    @Override
    public int stopAudioCapture() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] stopAudioCapture: ");

        if (!isPushHasAudio()) {
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();

        if (aliRtcEngine == null) {
            return -1;
        }

        int res = aliRtcEngine.stopAudioCapture();
        ApiLogHelper.logWithInt(res, "stopAudioCapture: [end][", "]", "AlivcRTCLivePusherImpl");

        return res;
    }

    @Override
    public int stopAllAudioEffects() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] stopAllAudioEffects");

        // Audio effect calls return -1 when there is no engine, otherwise the engine's code, and
        // log it either way.
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        int res;
        if (aliRtcEngine != null) {
            res = aliRtcEngine.stopAllAudioEffects();
        } else {
            res = -1;
        }
        ApiLogHelper.logWithInt(res, "stopAllAudioEffects: [end][", "]", "AlivcRTCLivePusherImpl");

        return res;
    }

    @Override
    public int stopAudioEffect(int soundId) {
        ApiLogHelper.logWithInt(soundId, "[API-Pusher] stopAudioEffect: [", "]", "AlivcRTCLivePusherImpl");

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        int res;
        if (aliRtcEngine != null) {
            res = aliRtcEngine.stopAudioEffect(soundId);
        } else {
            res = -1;
        }
        ApiLogHelper.logWithInt(res, "stopAudioEffect: [end][", "]", "AlivcRTCLivePusherImpl");

        return res;
    }

    @Override
    public int unloadAudioEffect(int soundId) {
        ApiLogHelper.logWithInt(soundId, "[API-Pusher] unloadAudioEffect: [", "]", "AlivcRTCLivePusherImpl");

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        int res;
        if (aliRtcEngine != null) {
            res = aliRtcEngine.unloadAudioEffect(soundId);
        } else {
            res = -1;
        }
        ApiLogHelper.logWithInt(res, "unloadAudioEffect: [end][", "]", "AlivcRTCLivePusherImpl");

        return res;
    }

    @Override
    public void stopBGMAsync() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] stopBGMAsync");

        // The BGM path is cleared before any check, so it is reset even when there is no audio or
        // no engine.
        mCurrentBGMPathUrl = null;

        if (!isPushHasAudio()) {
            return;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();

        if (aliRtcEngine == null) {
            return;
        }

        // The engine's result is only logged; the event always reports BGM as not playing.
        ApiLogHelper.logWithInt(aliRtcEngine.stopAudioAccompany(), "stopBGMAsync: [end][", "]",
                "AlivcRTCLivePusherImpl");

        if (null != mLiveEventReporter) {
            BgmEvent.Params params = new BgmEvent.Params();
            params.isPlaying = false;
            mLiveEventReporter.report(BgmEvent.EVENT_TYPE,
                    BgmEvent.EVENT_NAME, BgmEvent.toArgs(params));
        }
    }

    @Override
    public int startIntelligentDenoise() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] startIntelligentDenoise");

        return setAudioDenoiseInternal(true);
    }

    @Override
    public int stopIntelligentDenoise() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] stopIntelligentDenoise");

        return setAudioDenoiseInternal(false);
    }

    @Override
    public int startLocalDualAudioStream() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] startLocalDualAudioStream");

        return changeLocalDualAudioStreamState(true);
    }

    @Override
    public int stopLocalDualAudioStream() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] stopLocalDualAudioStream");

        return changeLocalDualAudioStreamState(false);
    }

    @Override
    public boolean startLocalRecord(AlivcLiveLocalRecordConfig config) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] startLocalRecord: [" + config + "]");

        return RtcEngineProxy.getInstance().startLocalRecord(config);
    }

    @Override
    public void stopLocalRecord() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] stopLocalRecord");

        RtcEngineProxy.getInstance().stopLocalRecord();
    }

    @Override
    public void setQualityMode(AlivcQualityModeEnum mode) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setQualityMode: [" + mode + "]");

        // do nothing
    }

    @Override
    public void setScreenOrientation(int screenOrientation) {
        ApiLogHelper.logWithInt(screenOrientation, "[API-Pusher] setScreenOrientation: [", "]",
                "AlivcRTCLivePusherImpl");
        // do nothing
    }

}
