package com.alivc.live.pusher.rtc;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alivc.live.annotations.AlivcLiveAudioSource;
import com.alivc.live.annotations.AlivcLiveMode;
import com.alivc.live.annotations.AlivcLiveVideoCodecManufacturer;
import com.alivc.live.biz.api.LivePusherApi;
import com.alivc.live.biz.logreport.LogReportUtils;
import com.alivc.live.biz.logreport.core.LiveEventReporter;
import com.alivc.live.biz.utils.MainThreadUtils;
import com.alivc.live.player.annotations.AlivcLivePlayVideoStreamType;
import com.alivc.live.pusher.AlivcEncodeType;
import com.alivc.live.pusher.AlivcLiveAudioFrameObserverConfig;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushExternalAudioStreamConfig;
import com.alivc.live.pusher.AlivcLivePushStats;
import com.alivc.live.pusher.AlivcLivePushStatsInfo;
import com.alivc.live.pusher.AlivcLivePushVideoConfig;
import com.alivc.live.pusher.AlivcPreviewRotationEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.CalledByNative;
import com.alivc.rtc.AliRtcEngine;
import java.util.concurrent.locks.ReentrantLock;

import org.webrtc.utils.AlivcLog;

/**
 * XRTC推流内部实现
 */
@CalledByNative
class AlivcRTCLivePusherImpl implements LivePusherApi, RtcLivePusher {

    /**
     * Fair lock that serializes init and destroy, so doInit and doDestroy never overlap and
     * waiting callers are served in arrival order.
     */
    private final ReentrantLock mCallMethodLock = new ReentrantLock(true);

    /**
     * Volatile so the unlocked fast-path checks in init and destroy see a flag written by another
     * thread; the real check is repeated under mCallMethodLock.
     */
    private volatile boolean isInitialized = false;

    // 本地预览相关参数
    private FrameLayout mPreviewContainer = null;
    private AliRtcEngine.AliRtcVideoCanvas mVideoCanvas = null;

    // 调用RtcEngine所需要的Proxy
    private final RtcEngineProxy rtcEngineProxy = RtcEngineProxy.getInstance();
    // 当前的推流相关配置
    private AlivcLivePushConfig mAlivcLivePushConfig = null;
    // 当前的camera是否是前置camera
    private boolean mIsCameraFront = false;

    private int mCurrentTargetBitrate = 0;
    private int mCurrentMinBitrate = 0;
    // 直播推流质量信息
    private AlivcLivePushStatsInfo mCurrentPushStatsInfo = null;
    private LiveEventReporter mLiveEventReporter = null;

    // 更新预览View
    private void updatePreviewView(Context context,
                                   final FrameLayout previewContainer,
                                   final boolean isPublish) {
        // View changes must happen on the main thread, so all config and field reads below also
        // happen there, after the caller has returned.
        MainThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                AlivcLog.i("AlivcRTCLivePusherImpl", "[UI] updatePreviewView: [" + isPublish + "]");
                AliRtcEngine engine = getAliRtcEngineInstance();
                if (engine == null) {
                    return;
                }
                // Without a push config there are no render settings, so the existing preview is
                // left in place rather than removed.
                if (mAlivcLivePushConfig == null) {
                    AlivcLog.e("AlivcRTCLivePusherImpl", "[UI] push config is null");
                    return;
                }
                //1. 先移除老的
                cleanPreviewView();
                //2. 添加新的
                if (null != previewContainer) {
                    AliRtcEngine.AliRtcRenderMode previewDisplayMode = RtcEnumConverter
                            .toRenderMode(mAlivcLivePushConfig.getPreviewDisplayMode());
                    boolean previewMirror = mAlivcLivePushConfig.isPreviewMirror();
                    // The mirror mode depends on both the camera facing and the configured preview
                    // mirror flag.
                    AliRtcEngine.AliRtcRenderMirrorMode mirrorMode = RtcEnumConverter.toRenderMirrorMode(mIsCameraFront,
                            previewMirror);
                    AliRtcEngine.AliRtcRotationMode rotationMode = RtcEnumConverter
                            .toRotationMode(AlivcPreviewRotationEnum
                                    .fromValue(mAlivcLivePushConfig.getPreviewRotation()));
                    AliRtcEngine.AliRtcVideoCanvas videoCanvas = rtcEngineProxy
                            .createPreviewCanvas(context, isPublish, previewDisplayMode, mirrorMode, rotationMode);

                    // The fields change only when a usable view exists; otherwise the preview
                    // stays empty after the cleanup above.
                    if (videoCanvas != null && videoCanvas.view != null) {
                        mPreviewContainer = previewContainer;
                        mVideoCanvas = videoCanvas;
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        previewContainer.addView(videoCanvas.view, lp);
                        AlivcLog.i("AlivcRTCLivePusherImpl", "[UI][ADD][PUB]: [" + previewContainer + "]["
                                + videoCanvas.view + "]");
                        // The engine is given the canvas only after its view is attached to the
                        // container.
                        engine.setLocalViewConfig(videoCanvas,
                                AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                    } else {
                        AlivcLog.e("AlivcRTCLivePusherImpl", "[UI] invalid video canvas, [" + videoCanvas + "]");
                    }
                }
            }
        });
    }

    @Override
    public int addDynamicsAddons(String addonsName, float imageWidth, float imageHeight, float offsetX, float offsetY) {
        return 0;
    }

    @Override
    public int addExternalAudioStream(AlivcLivePushExternalAudioStreamConfig config) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] addExternalAudioStream: [" + config + "]");
        if (config == null) {
            return -1;
        }
        // External audio is rejected with -1 when the push config carries no audio, before the
        // engine is looked up.
        if (!isPushHasAudio()) {
            return -1;
        }
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return -1;
        }
        int ret = engine.addExternalAudioStream(
                RtcEnumConverter.toExternalAudioStreamConfig(config));
        AlivcLog.i("AlivcRTCLivePusherImpl", "addExternalAudioStream: [end][" + ret + "]");
        return ret;
    }

    @Override
    public void changeResolution(AlivcResolutionEnum resolution) {
        if (resolution == null) {
            AlivcLog.e("AlivcRTCLivePusherImpl", "Resolution can not be null!");
            return;
        }
        AlivcResolutionEnum oldResolution = mAlivcLivePushConfig != null ?
                mAlivcLivePushConfig.getResolution() : null;
        // Repeating the current resolution is a no-op: no event is reported and the bitrates are
        // not reset. With no config, oldResolution is null and never matches.
        if (oldResolution == resolution) {
            return;
        }
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] changeResolution: [" +
                oldResolution +
                "->" +
                resolution + "]");

        if (mLiveEventReporter != null) {
            LogReportUtils.ResolutionChangeParams params =
                    new LogReportUtils.ResolutionChangeParams();
            // substring(11) drops the first 11 characters of the enum name for the report. It
            // needs names longer than 11 characters, or it throws.
            params.oldResolution = mAlivcLivePushConfig != null ?
                    mAlivcLivePushConfig.getResolution().toString()
                            .substring(11) : "";
            params.newResolution = resolution.toString().substring(11);
            mLiveEventReporter.reportEvent(
                    LogReportUtils.CATEGORY,
                    LogReportUtils.EVENT,
                    LogReportUtils.buildResolutionChangeArgs(params));
        }
        if (mAlivcLivePushConfig != null) {
            mAlivcLivePushConfig.setResolution(resolution);
            // The bitrates always come from the interactive-mode table, whatever mode the config
            // was created with.
            mAlivcLivePushConfig.setInitialVideoBitrate(
                    AlivcResolutionEnum.getInitBitrate(resolution, AlivcLiveMode.AlivcLiveInteractiveMode));
            mAlivcLivePushConfig.setTargetVideoBitrate(
                    AlivcResolutionEnum.getTargetBitrate(resolution, AlivcLiveMode.AlivcLiveInteractiveMode));
            mAlivcLivePushConfig.setMinVideoBitrate(
                    AlivcResolutionEnum.getMinBitrate(resolution, AlivcLiveMode.AlivcLiveInteractiveMode));

            // Cached so the proxy calls below use them. Without a config, the values from the last
            // change (0 at first) are sent instead.
            mCurrentTargetBitrate = mAlivcLivePushConfig.getTargetVideoBitrate();
            mCurrentMinBitrate = mAlivcLivePushConfig.getMinVideoBitrate();
        }

        // The resolution is applied before the bitrates so the bitrates set below are the ones
        // that take effect for the new size.
        rtcEngineProxy.applyResolution(resolution);
        rtcEngineProxy.setTargetBitrate(mCurrentTargetBitrate);
        rtcEngineProxy.setMinBitrate(mCurrentMinBitrate);
    }

    @Override
    public void destroy() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] destroy");
        if (!isInitialized) {
            AlivcLog.w("AlivcRTCLivePusherImpl", "already destroyed");
            return;
        }
        mCallMethodLock.lock();
        try {
            // Checked again under the lock because another thread may have finished destroy
            // between the unlocked check and acquiring the lock.
            if (isInitialized) {
                doDestroy();
                // Cleared only after doDestroy returns; if doDestroy throws, the flag stays true,
                // the finally block still releases the lock, and destroy can be called again.
                isInitialized = false;
                AlivcLog.i("AlivcRTCLivePusherImpl", "destroy: [end]");
            }
        } finally {
            mCallMethodLock.unlock();
        }
    }

    @Override
    public int enableAudioFrameObserver(boolean enable, AlivcLiveAudioSource source, AlivcLiveAudioFrameObserverConfig config) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] enableAudioFrameObserver: ["
                + enable + "][" + source + "][" + config + "]");
        AliRtcEngine engine = getAliRtcEngineInstance();
        int ret = -1;
        if (engine != null) {
            ret = engine.enableAudioFrameObserver(enable,
                    RtcEnumConverter.toAudioSource(source),
                    RtcEnumConverter.toAudioFrameObserverConfig(config));
        }
        AlivcLog.i("AlivcRTCLivePusherImpl", "enableAudioFrameObserver: [end][" + ret + "]");
        return ret;
    }

    @Override
    public int enableAudioVolumeIndication(int interval, int smooth, int reportVolume) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] enableAudioVolumeIndication: ["
                + interval + "][" + smooth + "][" + reportVolume + "]");
        AliRtcEngine engine = getAliRtcEngineInstance();
        int ret = -1;
        if (engine != null) {
            ret = engine.enableAudioVolumeIndication(interval, smooth, reportVolume);
        }
        AlivcLog.i("AlivcRTCLivePusherImpl", "enableAudioVolumeIndication: [end][" + ret + "]");
        return ret;
    }

    @Override
    public int enableLocalCamera(boolean enable) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] enableLocalCamera: [" + enable + "]");
        // Returns -1 when the push has no video, without touching the camera.
        if (!isPushHasVideo()) {
            return -1;
        }
        // Same singleton as rtcEngineProxy.
        return RtcEngineProxy.getInstance().enableCamera(enable);
    }

    @Override
    public int enableSEIVideoStream(boolean enable) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] enableSEIVideoStream: [" + enable + "]");
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return -1;
        }
        return engine.enableSEIVideoStream(enable);
    }

    @Override
    public int enableSpeakerphone(boolean enableSpeakerphoneOn) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] enableSpeakerphone: [" + enableSpeakerphoneOn + "]");
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return -1;
        }
        int ret = engine.enableSpeakerphone(enableSpeakerphoneOn);
        AlivcLog.i("AlivcRTCLivePusherImpl", "enableSpeakerphone: [end][" + ret + "]");
        return ret;
    }

    @Override
    public void focusCameraAtAdjustedPoint(float x, float y, boolean autoFocus) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] focusCameraAtAdjustedPoint: [" + x + ", " + y
                + "][" + autoFocus + "]");
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }
        engine.setCameraFocusPoint(x, y);
    }

    @Override
    public int getAudioEffectPlayoutVolume(int soundId) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] getAudioEffectPlayoutVolume: [" + soundId + "]");
        AliRtcEngine engine = getAliRtcEngineInstance();
        int ret = -1;
        if (engine != null) {
            ret = engine.getAudioEffectPlayoutVolume(soundId);
        }
        AlivcLog.i("AlivcRTCLivePusherImpl", "getAudioEffectPlayoutVolume: [end][" + ret + "]");
        return ret;
    }

    @Override
    public int getAudioEffectPublishVolume(int soundId) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] getAudioEffectPublishVolume: [" + soundId + "]");
        AliRtcEngine engine = getAliRtcEngineInstance();
        int ret = -1;
        if (engine != null) {
            ret = engine.getAudioEffectPublishVolume(soundId);
        }
        AlivcLog.i("AlivcRTCLivePusherImpl", "getAudioEffectPublishVolume: [end][" + ret + "]");
        return ret;
    }

    @Override
    public int getBGMCurrentPosition() {
        // Returns -1 for an audio-less push or a missing engine, so -1 cannot be a real position.
        if (!isPushHasAudio()) {
            return -1;
        }
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return -1;
        }
        return engine.getAudioAccompanyCurrentPosition();
    }

    @Override
    public int getBGMDuration() {
        // Returns -1 for an audio-less push or a missing engine, so -1 cannot be a real duration.
        if (!isPushHasAudio()) {
            return -1;
        }
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return -1;
        }
        return engine.getAudioAccompanyDuration();
    }

    @Override
    public AlivcLiveVideoCodecManufacturer getCurrentEncoderManufacturer(boolean isCamera) {
        // Stays UNKNOWN when there is no engine. isCamera picks the camera stream; otherwise the
        // screen stream is queried.
        AlivcLiveVideoCodecManufacturer ret = AlivcLiveVideoCodecManufacturer.UNKNOWN;
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine != null) {
            ret = RtcEnumConverter.toLiveManufacturer(
                    engine.getCurrentEncoderManufacturer(
                            RtcEnumConverter.toRtcStreamType(isCamera
                                    ? AlivcLivePlayVideoStreamType.STREAM_CAMERA
                                    : AlivcLivePlayVideoStreamType.STREAM_SCREEN)));
        }
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] getCurrentEncoderManufacturer: [" + isCamera + "][" + ret + "]");
        return ret;
    }

    @Override
    public int getCurrentExposure() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] getCurrentExposure");
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return 0;
        }
        // The cast drops the fraction, e.g. 2.7 becomes 2. Without an engine, 0 is returned.
        return (int) engine.GetCurrentExposure();
    }

    @Override
    public AlivcLivePushStats getCurrentStatus() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] getCurrentStatus");
        // 直播的老接口，xrtc这边没有这些信息，返回null即可
        return null;
    }

    @Override
    public int getCurrentZoom() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] getCurrentZoom");
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return 1;
        }
        // Fractional zoom is truncated, e.g. 1.5 becomes 1. Without an engine, 1 is returned,
        // meaning no zoom.
        return (int) engine.GetCurrentZoom();
    }

    @Override
    public AlivcLivePushError getLastError() {
        AlivcLog.e("AlivcRTCLivePusherImpl", "[API-Pusher] getLastError failed! " +
                "In interactive mode, this API is not supported!");
        // Reports success even though this mode does not support the call; the error log is the
        // only sign of that.
        return AlivcLivePushError.ALIVC_COMMON_RETURN_SUCCESS;
    }

    @Override
    public AlivcLivePushStatsInfo getLivePushStatsInfo() {
        // May be null while no stats have been stored.
        return mCurrentPushStatsInfo;
    }

    @Override
    public String getLiveTraceId() {
        // 直播的老接口，xrtc这边没有这些信息，返回空字符串即可
        return "";
    }

    @Override
    public int getMaxZoom() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] getMaxZoom");
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return 1;
        }
        // Truncated to an int like the current zoom. Without an engine, 1 is returned.
        return (int) engine.GetCameraMaxZoomFactor();
    }

    @Override
    public String getParameter(String name) {
        AliRtcEngine engine = getAliRtcEngineInstance();
        // Null when there is no engine, so null does not by itself mean the parameter is unknown.
        String ret = null;
        if (engine != null) {
            ret = engine.getParameter(name);
        }
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] getParameter: [" + name + "][" + ret + "]");
        return ret;
    }

    @Override
    public String getPushUrl() {
        return rtcEngineProxy.getPushUrl();
    }

    @Override
    public int getSupportedMaxExposure() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] getSupportedMaxExposure");
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return 0;
        }
        // rtc直接会找出最大的曝光值
        return (int) engine.GetMaxExposure();
    }

    @Override
    public int getSupportedMinExposure() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] getSupportedMinExposure");
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return 0;
        }
        // rtc直接会找出最小的曝光值
        return (int) engine.GetMinExposure();
    }

    @Override
    public AlivcEncodeType getVideoCodecType() {
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return null;
        }
        AliRtcEngine.AliRtcVideoFormat format =
                engine.getVideoCodecType(AliRtcEngine.AliRtcVideoCodecKindType.AliRtcVideoCodecKind_Encoder);
        // Any format other than H.265, including an unknown one, is reported as H.264. Without an
        // engine, null is returned.
        if (format == AliRtcEngine.AliRtcVideoFormat.AliRtcVideoFormatH265) {
            return AlivcEncodeType.Encode_TYPE_H265;
        } else {
            return AlivcEncodeType.Encode_TYPE_H264;
        }
    }

    @Override
    public AlivcLivePushVideoConfig getVideoConfig() {
        // Null when init has not supplied a config.
        AlivcLivePushVideoConfig ret = mAlivcLivePushConfig != null ?
                mAlivcLivePushConfig.getVideoConfig() : null;
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] getVideoConfig: [" + ret + "]");
        return ret;
    }

    @Override
    public void init(Context context, AlivcLivePushConfig config) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] init");
        if (isInitialized) {
            AlivcLog.w("AlivcRTCLivePusherImpl", "already initialized!");
            return;
        }
        mCallMethodLock.lock();
        try {
            // Checked again under the lock so two racing init calls run doInit only once.
            if (!isInitialized) {
                doInit(context, config);
                // Set only after doInit returns; if doInit throws, the flag stays false and a
                // later init may retry.
                isInitialized = true;
                AlivcLog.i("AlivcRTCLivePusherImpl", "init: [end]");
            }
        } finally {
            mCallMethodLock.unlock();
        }
    }

}
