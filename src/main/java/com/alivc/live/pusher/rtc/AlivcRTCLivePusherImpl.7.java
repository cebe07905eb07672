package com.alivc.live.pusher.rtc;

import android.text.TextUtils;

import com.alivc.component.custom.AlivcLivePushCustomAudioFilter;
import com.alivc.component.custom.AlivcLivePushCustomDetect;
import com.alivc.component.custom.AlivcLivePushCustomFilter;
import com.alivc.live.annotations.AlivcLiveAudioProfileQualityMode;
import com.alivc.live.annotations.AlivcLiveChannelProfile;
import com.alivc.live.biz.api.LivePusherApi;
import com.alivc.live.biz.logreport.EarsBackEvent;
import com.alivc.live.biz.logreport.LoopEvent;
import com.alivc.live.biz.logreport.FlashEvent;
import com.alivc.live.biz.logreport.core.LiveEventReporter;
import com.alivc.live.biz.utils.CallbackHandler;
import com.alivc.live.player.annotations.AlivcLivePlayVideoStreamType;
import com.alivc.live.pusher.AlivcAudioSceneModeEnum;
import com.alivc.live.pusher.AlivcLivePushAudioFrameListener;
import com.alivc.live.pusher.AlivcLivePushBGMListener;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushErrorListener;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushNetworkListener;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcLiveTranscodingConfig;
import com.alivc.live.pusher.AlivcPreviewDisplayMode;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcQualityModeEnum;
import com.alivc.live.pusher.CalledByNative;
import com.alivc.live.pusher.RenderContextListener;
import com.alivc.rtc.AliRtcEngine;
import java.lang.ref.WeakReference;

import org.webrtc.utils.AlivcLog;

/**
 * RTC-engine backed pusher. Each call fetches the engine fresh and does nothing (or returns -1)
 * when it is absent, so calls made before the engine exists are dropped, not queued.
 */
@CalledByNative
class AlivcRTCLivePusherImpl implements LivePusherApi, RtcLivePusher {
    private AliRtcEngine.AliRtcVideoCanvas mVideoCanvas = null;
    private final RtcEngineProxy rtcEngineProxy = RtcEngineProxy.getInstance();

    private AlivcLivePushConfig mAlivcLivePushConfig = null;
    private WeakReference<AlivcLivePusher> mWeakAlivcLivePusher = null;

    private final CallbackHandler<AlivcLivePushInfoListener> pushInfoCallbackHandler = new CallbackHandler<>();
    private final CallbackHandler<AlivcLivePushErrorListener> pushErrorCallbackHandler = new CallbackHandler<>();
    private final CallbackHandler<AlivcLivePushNetworkListener> pushNetworkCallbackHandler = new CallbackHandler<>();
    private final CallbackHandler<AlivcLivePushBGMListener> pushBGMCallbackHandler = new CallbackHandler<>();
    private final CallbackHandler<AlivcLivePushCustomDetect> customDetectCallbackHandler = new CallbackHandler<>();
    private final CallbackHandler<AlivcLivePushCustomFilter> customFilterCallbackHandler = new CallbackHandler<>();
    /**
     * Combined with the preview mirror flag to choose the canvas mirror mode.
     */
    private boolean mIsCameraFront = false;

    /**
     * Kept together with the BGM path so a loop change can restart the same track with the same
     * settings.
     */
    private AliRtcEngine.AliRtcAudioAccompanyConfig mAudioAccompanyConfig = null;
    private String mCurrentBGMPathUrl = null;
    /**
     * Both bitrates start at 0. The target acts as the upper bound for the minimum bitrate.
     */
    private int mCurrentTargetBitrate = 0;
    private int mCurrentMinBitrate = 0;

    private LiveEventReporter mLiveEventReporter = null;

    @Override
    public int setAudioProfile(AlivcLiveAudioProfileQualityMode audioProfile) {
        // Logged before the config lookup, so the request appears in the log even with no config.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setAudioProfile: [" + audioProfile + "]");
        // Without a config, the default audio scene mode is used so the profile can still be
        // applied.
        AlivcAudioSceneModeEnum audioSceneMode = (mAlivcLivePushConfig != null)
                ? mAlivcLivePushConfig.getAudioSceneMode()
                : AlivcAudioSceneModeEnum.AUDIO_SCENE_DEFAULT_MODE;
        return rtcEngineProxy.setAudioProfile(audioProfile, audioSceneMode);
    }

    @Override
    public void setAutoFocus(boolean auto) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setAutoFocus: [" + auto + "]");
        // Without an engine, the focus setting is dropped silently.
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return;
        }
        aliRtcEngine.setCameraAutoFocusFaceModeEnabled(auto);
    }

    @Override
    public void setBGMEarsBack(boolean enable) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setBGMEarsBack: [" + enable + "]");
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return;
        }

        int result = aliRtcEngine.enableEarBack(enable);
        AlivcLog.i("AlivcRTCLivePusherImpl", "setBGMEarsBack: [end][" + result + "]");

        // The event is reported whenever a reporter is set, whatever result enableEarBack
        // returned.
        if (mLiveEventReporter != null) {
            EarsBackEvent.Builder eventBuilder = new EarsBackEvent.Builder();
            eventBuilder.enabled = enable;
            mLiveEventReporter.report(EarsBackEvent.EVENT_ID, EarsBackEvent.EVENT_NAME,
                    EarsBackEvent.build(eventBuilder));
        }
    }

    @Override
    public void setBGMLoop(boolean loop) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setBGMLoop: [" + loop + "]");
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return;
        }

        // A restart is only attempted after a BGM has been started, meaning the config and a
        // non-empty path are both set. Otherwise the flag is only reported below.
        if (mAudioAccompanyConfig != null && !TextUtils.isEmpty(mCurrentBGMPathUrl)) {
            // A loop change only takes effect by restarting the accompaniment. Starting it again
            // from the current position keeps playback from jumping back to the start of the
            // track.
            mAudioAccompanyConfig.startPosMs = aliRtcEngine.getAudioAccompanyCurrentPosition();
            // Looping is passed as -1 cycles and no looping as a single cycle.
            mAudioAccompanyConfig.loopCycles = loop ? -1 : 1;
            int result = aliRtcEngine.startAudioAccompany(mCurrentBGMPathUrl, mAudioAccompanyConfig);
            AlivcLog.i("AlivcRTCLivePusherImpl", "setBGMLoop: [end][" + result + "]");
        }

        // The loop event is reported even when nothing was restarted.
        if (mLiveEventReporter != null) {
            LoopEvent.Builder eventBuilder = new LoopEvent.Builder();
            eventBuilder.enabled = loop;
            mLiveEventReporter.report(LoopEvent.EVENT_ID, LoopEvent.EVENT_NAME, LoopEvent.build(eventBuilder));
        }
    }

    @Override
    public void setBGMVolume(int volume) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setBGMVolume: [" + volume + "]");
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return;
        }

        // Clamp to 0-100 before use, so 150 becomes 100 and -5 becomes 0. Local playback and
        // published BGM always get the same volume.
        volume = Math.min(volume, 100);
        volume = Math.max(0, volume);
        aliRtcEngine.setAudioAccompanyVolume(volume);
        aliRtcEngine.setAudioAccompanyPublishVolume(volume);
        AlivcLog.i("AlivcRTCLivePusherImpl", "setBGMVolume: [end][" + volume + "]");
    }

    @Override
    public void setCaptureVolume(int volume) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setCaptureVolume: [" + volume + "]");
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return;
        }

        volume = Math.min(volume, 100);
        volume = Math.max(0, volume);
        // The engine's recording volume range is four times the public 0-100 range
        volume = volume * 4;
        aliRtcEngine.setRecordingVolume(volume);
        AlivcLog.i("AlivcRTCLivePusherImpl", "setCaptureVolume: [end][" + volume + "]");
    }

    @Override
    public int setChannelProfile(AlivcLiveChannelProfile channelProfile) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setChannelProfile: [" + channelProfile + "]");
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            // -1 signals that no engine is available.
            return -1;
        }
        return aliRtcEngine.setChannelProfile(RtcEnumConverter.convertChannelProfile(channelProfile));
    }

    @Override
    public void setCustomAudioFilter(AlivcLivePushCustomAudioFilter filter) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setCustomAudioFilter: " + filter);
    }

    @Override
    public void setCustomDetect(AlivcLivePushCustomDetect detect) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setCustomDetect: " + detect);
        customDetectCallbackHandler.set(detect);
        // Texture callback registration follows whether the new detector is non-null.
        registerVideoTextureCallback(detect != null);
    }

    @Override
    public void setCustomFilter(AlivcLivePushCustomFilter filter) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setCustomFilter: " + filter);
        customFilterCallbackHandler.set(filter);
        // Texture callback registration follows whether the new filter is non-null.
        registerVideoTextureCallback(filter != null);
    }

    @Override
    public void setExposure(int exposure) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setExposure: [" + exposure + "]");
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return;
        }
        aliRtcEngine.SetExposure(exposure);
    }

    @Override
    public int setExternalAudioStreamPlayoutVolume(int streamIndex, int volume) {
        AlivcLog.i("AlivcRTCLivePusherImpl",
                "[API-Pusher] setExternalAudioStreamPlayoutVolume: [" + streamIndex + "][" + volume + "]");
        // Returns -1 without touching the engine when the push carries no audio.
        if (!isPushHasAudio()) {
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }
        int result = aliRtcEngine.setExternalAudioStreamPlayoutVolume(streamIndex, volume);
        AlivcLog.i("AlivcRTCLivePusherImpl", "setExternalAudioStreamPlayoutVolume: [end][" + result + "]");
        return result;
    }

    @Override
    public int setExternalAudioStreamPublishVolume(int streamIndex, int volume) {
        AlivcLog.i("AlivcRTCLivePusherImpl",
                "[API-Pusher] setExternalAudioStreamPublishVolume: [" + streamIndex + "][" + volume + "]");
        // Same rule as the playout volume: -1 when the push carries no audio.
        if (!isPushHasAudio()) {
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }
        int result = aliRtcEngine.setExternalAudioStreamPublishVolume(streamIndex, volume);
        AlivcLog.i("AlivcRTCLivePusherImpl", "setExternalAudioStreamPublishVolume: [end][" + result + "]");
        return result;
    }

    @Override
    public void setExternalVideoSource(boolean isExternalVideoSource, boolean enableAlphaChannel,
                                       AlivcLivePlayVideoStreamType videoStreamType,
                                       AlivcPreviewDisplayMode previewDisplayMode) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setExternalVideoSource: [" + isExternalVideoSource + "]["
                + enableAlphaChannel + "][" + videoStreamType + "][" + previewDisplayMode + "]");

        // Nothing is applied when the push carries no video, including turning external video off.
        if (!isPushHasVideo()) {
            return;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return;
        }
        AliRtcEngine.AliRtcVideoTrack convertVideoTrack = RtcEnumConverter.convertVideoTrack(videoStreamType);
        AliRtcEngine.AliRtcRenderMode convertRenderMode = RtcEnumConverter.convertRenderMode(previewDisplayMode);
        AlivcLog.i("AlivcRTCLivePusherImpl",
                "setExternalVideoSource: [end][" + convertVideoTrack + "][" + convertRenderMode + "]");
        aliRtcEngine.setExternalVideoSource(isExternalVideoSource, enableAlphaChannel, convertVideoTrack, convertRenderMode);
    }

    @Override
    public void setFlash(boolean isOpen) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setFlash: [" + isOpen + "]");
        if (!isPushHasVideo()) {
            return;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return;
        }

        int result = aliRtcEngine.setCameraFlash(isOpen);
        AlivcLog.i("AlivcRTCLivePusherImpl", "setFlash: [end][" + result + "]");

        // The flash event is reported even if the engine call failed, but not when the push has no
        // video or no engine exists.
        if (mLiveEventReporter != null) {
            FlashEvent.Builder eventBuilder = new FlashEvent.Builder();
            eventBuilder.enabled = isOpen;
            mLiveEventReporter.report(FlashEvent.EVENT_ID, FlashEvent.EVENT_NAME,
                    FlashEvent.build(eventBuilder));
        }
    }

    @Override
    public int setLiveMixTranscodingConfig(AlivcLiveTranscodingConfig liveTranscodingConfig) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setLiveMixTranscodingConfig: [" + liveTranscodingConfig + "]");
        return rtcEngineProxy.setLiveMixTranscodingConfig(liveTranscodingConfig);
    }

    @Override
    public void setLivePushAudioFrameListener(AlivcLivePushAudioFrameListener listener) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setLivePushAudioFrameListener: " + listener);
        RtcEngineProxy.getInstance().setLivePushAudioFrameListener(listener);
    }

    @Override
    public void setLivePushBGMListener(AlivcLivePushBGMListener listener) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setLivePushBGMListener: " + listener);
        pushBGMCallbackHandler.set(listener);
    }

    @Override
    public void setLivePushErrorListener(AlivcLivePushErrorListener listener) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setLivePushErrorListener: " + listener);
        pushErrorCallbackHandler.set(listener);
    }

    @Override
    public void setLivePushInfoListener(AlivcLivePushInfoListener listener) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setLivePushInfoListener: " + listener);
        pushInfoCallbackHandler.set(listener);
    }

    @Override
    public void setLivePushNetworkListener(AlivcLivePushNetworkListener listener) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setLivePushNetworkListener: " + listener);
        pushNetworkCallbackHandler.set(listener);
    }

    @Override
    public void setLivePushRenderContextListener(RenderContextListener listener) {

    }

    @Override
    public synchronized void setLivePusherReference(AlivcLivePusher livePusher) {
        // Clearing first means passing null leaves no stale pusher. Only a weak reference is held,
        // so this object does not keep the pusher alive.
        clearLivePusherReference();
        if (livePusher != null) {
            mWeakAlivcLivePusher = new WeakReference<>(livePusher);
        }
    }

    @Override
    public void setMinVideoBitrate(int bitrate) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setMinVideoBitrate: [" + bitrate + "]");

        // Out-of-range values are rejected before any state changes. For example, 80 or 6000 leave
        // both the engine and the config untouched.
        if (bitrate < 100 || bitrate > 5000) {
            AlivcLog.e("AlivcRTCLivePusherImpl", "invalid target video bitrate, proper range=[" + 100 + ", " + 5000 + "]");
            return;
        }

        // mCurrentTargetBitrate starts at 0, so every minimum is rejected here until a target
        // bitrate has been recorded. The minimum may equal the target but never exceed it.
        if (bitrate > mCurrentTargetBitrate) {
            AlivcLog.e("AlivcRTCLivePusherImpl", "invalid target video bitrate, minVideoBitrate="
                    + bitrate + ", currentTargetBitrate=" + mCurrentTargetBitrate);
            return;
        }

        // The quality-mode check needs a config. Without one, the bitrate still reaches the engine
        // but is not recorded below.
        if (mAlivcLivePushConfig != null) {
            AlivcQualityModeEnum qualityMode = mAlivcLivePushConfig.getQualityMode();
            if (qualityMode != AlivcQualityModeEnum.QM_CUSTOM) {
                AlivcLog.e("AlivcRTCLivePusherImpl", "invalid quality mode [" + qualityMode
                        + "], current quality mode not support to change bitrate!");
                return;
            }
        }
        rtcEngineProxy.setMinVideoBitrate(bitrate);
        // This logs the previous minimum, because mCurrentMinBitrate is only updated afterwards.
        AlivcLog.i("AlivcRTCLivePusherImpl", "setMinVideoBitrate: [end][" + mCurrentMinBitrate + "->" + bitrate + "]");

        // The recorded minimum changes only when a config exists, so config and field stay in
        // step.
        if (mAlivcLivePushConfig != null) {
            mAlivcLivePushConfig.setMinVideoBitrate(bitrate);
            mCurrentMinBitrate = bitrate;
        }
    }

    @Override
    public int setMixedWithMic(boolean mixedWithMic) {
        // Always -1. This call has no effect on this pusher.
        return -1;
    }

    @Override
    public int setParameter(String jsonString) {
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        // Stays -1 when there is no engine. The log is written in both cases, with the result.
        int result = -1;
        if (aliRtcEngine != null) {
            result = aliRtcEngine.setParameter(jsonString);
        }
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setParameter: [" + jsonString + "][" + result + "]");
        return result;
    }

    @Override
    public void setPreviewMirror(boolean previewMirror) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setPreviewMirror: [" + previewMirror + "]");
        if (!isPushHasVideo()) {
            return;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return;
        }
        if (mVideoCanvas != null) {
            // The mirror mode depends on both the camera facing and the requested mirror, so the
            // same request can map differently for front and back cameras.
            mVideoCanvas.mirrorMode = RtcEnumConverter.convertMirrorMode(mIsCameraFront, previewMirror);
            int result = aliRtcEngine.setLocalViewConfig(mVideoCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
            // The config records the mirror only after the engine call and only when a canvas
            // exists. With no canvas, the request is lost and only logged.
            mAlivcLivePushConfig.setPreviewMirror(previewMirror);
            AlivcLog.i("AlivcRTCLivePusherImpl", "setPreviewMirror: [end][" + result + "][" + previewMirror + "]");
        } else {
            AlivcLog.e("AlivcRTCLivePusherImpl",
                    "setPreviewMirror video canvas null! please check whether preview is work or not");
        }
    }

    @Override
    public void setPreviewMode(AlivcPreviewDisplayMode previewDisplayMode) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setPreviewMode: [" + previewDisplayMode + "]");
        // Skipping an unchanged mode avoids reapplying the local view.
        if (!isPushHasVideo() || mAlivcLivePushConfig.getPreviewDisplayMode() == previewDisplayMode) {
            return;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return;
        }

        if (mVideoCanvas != null) {
            mVideoCanvas.renderMode = RtcEnumConverter.convertRenderMode(previewDisplayMode);
            int result = aliRtcEngine.setLocalViewConfig(mVideoCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
            // The config updates only when a canvas exists. A mode dropped for lack of a canvas is
            // therefore not marked as applied, and repeating the same call tries again.
            mAlivcLivePushConfig.setPreviewDisplayMode(previewDisplayMode);
            AlivcLog.i("AlivcRTCLivePusherImpl", "setPreviewMode: [end][" + result + "][" + previewDisplayMode + "]");
        } else {
            AlivcLog.e("AlivcRTCLivePusherImpl",
                    "setPreviewMode video canvas null! please check whether preview is work or not");
        }
    }

    @Override
    public void setPreviewOrientation(AlivcPreviewOrientationEnum previewOrientation) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setPreviewOrientation: [" + previewOrientation + "]");
    }

    @Override
    public void setPushMirror(boolean pushMirror) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setPushMirror: [" + pushMirror + "]");
        if (!isPushHasVideo()) {
            return;
        }
        rtcEngineProxy.setPushMirror(pushMirror);
    }
}
