package com.alivc.live.pusher.rtc;

import android.content.Context;
import android.text.TextUtils;

import logging.ApiLogHelper;
import com.alivc.live.annotations.AlivcLiveMode;
import com.alivc.live.annotations.AlivcLiveMuteLocalAudioMode;
import com.alivc.live.annotations.AlivcLiveStreamType;
import com.alivc.live.annotations.AlivcLiveVideoMirrorMode;
import com.alivc.live.biz.api.LivePusherApi;
import com.alivc.live.biz.logreport.BgmEvent;
import com.alivc.live.biz.logreport.LicenseEventReport;
import com.alivc.live.biz.logreport.MicMuteEventReport;
import com.alivc.live.biz.logreport.MicUnmuteEventReport;
import com.alivc.live.biz.logreport.PushStartEventReport;
import com.alivc.live.biz.logreport.PushStartWithAudioEventReport;
import com.alivc.live.biz.logreport.ResumeEventReport;
import com.alivc.live.biz.logreport.ResumeTimeHolder;
import com.alivc.live.biz.logreport.core.LiveEventReporter;
import com.alivc.live.biz.manager.ConfigurationManager;
import com.alivc.live.biz.manager.FrameCounter;
import com.alivc.live.biz.manager.LicenseManager;
import com.alivc.live.biz.manager.AlivcLiveCrashManager;
import com.alivc.live.biz.utils.CallbackHandler;
import com.alivc.live.pusher.AlivcEncodeModeEnum;
import com.alivc.live.pusher.AlivcLiveBGMConfig;
import com.alivc.live.pusher.AlivcLivePushBGMListener;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushConstants;
import com.alivc.live.pusher.AlivcLivePushErrorListener;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushInstance;
import com.alivc.live.pusher.AlivcLivePushMonitorLevel;
import com.alivc.live.pusher.AlivcLivePushNetworkListener;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.CalledByNative;
import com.alivc.rtc.AliRtcEngine;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.webrtc.utils.AlivcLog;

@CalledByNative
class AlivcRTCLivePusherImpl implements LivePusherApi, RtcLivePusher {

    private static final String TAG = "AlivcRTCLivePusherImpl";

    private Context mContext = null;

    /*
     * RTC Engine Proxy instance
     * */

    private final RtcEngineProxy rtcEngineProxy = RtcEngineProxy.getInstance();

    /*
     * live pusher config
     * */

    private AlivcLivePushConfig mAlivcLivePushConfig = null;

    /*
     * reference to top-level live pusher
     * */

    private WeakReference<AlivcLivePusher> mWeakAlivcLivePusher = null;

    /*
     * Crash manager to report crash event
     * */

    private AlivcLiveCrashManager mCrashManager = null;

    /**
     * Callback threads are chosen in registerCallbackHandlers during init and listeners are
     * dropped in unregisterCallbackHandlers.
     */
    private final CallbackHandler<AlivcLivePushInfoListener> pushInfoCallbackHandler = new CallbackHandler<>();
    private final CallbackHandler<AlivcLivePushErrorListener> pushErrorCallbackHandler = new CallbackHandler<>();
    private final CallbackHandler<AlivcLivePushNetworkListener> pushNetworkCallbackHandler = new CallbackHandler<>();
    private final CallbackHandler<AlivcLivePushBGMListener> pushBGMCallbackHandler = new CallbackHandler<>();

    /*
     * Video Texture Observer register check flag
     * */

    private boolean mIsVideoTextureCallbackRegistered = false;

    /*
     * audio and camera frame counter
     * */

    private final FrameCounter audioStreamFrameCounter = new FrameCounter("audio");
    private final FrameCounter videoStreamFrameCounter = new FrameCounter("video");

    /*
     * state data
     * */

    private boolean mIsCameraFront = false;
    /**
     * Replaced on every BGM start with the config last passed to the engine.
     */
    private AliRtcEngine.AliRtcAudioAccompanyConfig mAudioAccompanyConfig = null;
    private String mCurrentBGMPathUrl = null;
    private int mCurrentTargetBitrate = 0;
    private int mCurrentMinBitrate = 0;

    /*
     * state flag
     * */

    private volatile boolean mIsNetworkLastMileDetecting = false;

    /*
     * Live event reporter
     * */

    private LiveEventReporter mLiveEventReporter = null;

    /**
     * Order matters here: the context, config, configuration observer and event reporter are all
     * set before the license check, so an unregistered license throws IllegalStateException with
     * those already in place and none of the later setup done.
     */
    private void doInit(Context context, AlivcLivePushConfig config) {

        // Assign Context
        mContext = context;

        // Save Push Config
        mAlivcLivePushConfig = config;
        // Add configuration update observer
        AlivcLiveMode liveMode = AlivcLiveMode.AlivcLiveInteractiveMode;
        ConfigurationManager.addObserver(liveMode, sOnConfigurationUpdateObserver);

        // init event reporter
        mLiveEventReporter = new LiveEventReporter(mContext, LiveEventReporter.ReportScene.SCENE_PUSH);
        mLiveEventReporter.init(this, config);

        // license check
        if (!LicenseManager.isRegistered()){
            String licenseNotRegisteredHelp = "License not registered! Get HELP from https://help.aliyun.com/zh/live/developer-reference/integrate-a-push-sdk-license";
            AlivcLog.e(TAG, licenseNotRegisteredHelp);
            throw new IllegalStateException(licenseNotRegisteredHelp);
        }


        // Reset stream frame counter
        this.audioStreamFrameCounter.reset();
        this.videoStreamFrameCounter.reset();

        // report license
        LicenseManager.LicenseInfo licenseInfo = LicenseManager.getLicenseInfo();
        // The license event is reported only when license info exists.
        if (licenseInfo != null){
            LicenseEventReport.LicenseEventInfo eventInfo = new LicenseEventReport.LicenseEventInfo();
            eventInfo.id = licenseInfo.id;
            eventInfo.type = licenseInfo.type;
            eventInfo.expiry = licenseInfo.expiry;

            mLiveEventReporter.report(LicenseEventReport.eventType, "license", LicenseEventReport.toMap(eventInfo));
        }

        // An unverified license is only logged; unlike an unregistered one, init continues.
        if (!LicenseManager.isVerified()){
            String licenseNotVerifiedHelp = "License not verified! Get HELP from https://help.aliyun.com/zh/live/developer-reference/integrate-a-push-sdk-license";
            AlivcLog.e(TAG, licenseNotVerifiedHelp);
        }

        // Crash register
        if (this.mCrashManager == null && config != null && config.getMonitorLevel() != AlivcLivePushMonitorLevel.NONE) {
            this.mCrashManager = new AlivcLiveCrashManager();
            this.mCrashManager.start(liveMode.getName(), new AlivcLiveCrashManager.CrashListener() {
                @Override
                public void onCrash(AlivcLivePushConstants.EventType eventType, String eventName, HashMap<String, String> eventParams) {
                    // Crashes can arrive at any later time, so the reporter is checked each time.
                    if (mLiveEventReporter != null){
                        mLiveEventReporter.report(eventType, eventName, eventParams);
                    }
                }
            });
        }

        // set default values
        setDefaultValues();

        // Register Callback handler
        registerCallbackHandlers();

        // Setup RTC
        rtcEngineProxy.setPusher(this);
        // Runs last, after defaults and callback threads are set, and after the proxy has been
        // given this pusher.
        rtcEngineProxy.init(context, config);

        // Display config and SDK info
        AlivcLog.i(TAG, "initWithConfig: " + config);
        AlivcLog.i(TAG, AlivcLivePushInstance.getSdkBuildInfo());
        AlivcLog.i(TAG, AlivcLivePushInstance.getSdkContextInfo());
    }

    /**
     * Returns null before init; every caller in this class treats null as a no-op or returns -1.
     */
    private AliRtcEngine getAliRtcEngineInstance(){
        AliRtcEngine engine = rtcEngineProxy.getEngine();
        if (engine == null) {
            AlivcLog.e(TAG, "Illegal State, you should init first");
        }
        return engine;
    }

    /**
     * Null when no pusher was set or it has been garbage collected.
     */
    private synchronized AlivcLivePusher getLivePusherReference(){
        return this.mWeakAlivcLivePusher != null ? this.mWeakAlivcLivePusher.get() : null;
    }

    /**
     * Does nothing for a video-only config or without an engine; the mute or unmute event is
     * reported whatever error code the engine returns.
     */
    private void innerSetMute(boolean mute, AlivcLiveMuteLocalAudioMode muteLocalAudioMode) {
        if (this.isPushHasAudio()) {
            AliRtcEngine aliRtcEngine = this.getAliRtcEngineInstance();
            if (aliRtcEngine == null) {
                return;
            }

            AliRtcEngine.AliRtcMuteLocalAudioMode aliRtcMuteLocalAudioMode = RtcEnumConverter.toRtcMuteLocalAudioMode(muteLocalAudioMode);
            int errorCode = aliRtcEngine.muteLocalMic(mute, aliRtcMuteLocalAudioMode);
            AlivcLog.i(TAG, "setMute: [end][" + errorCode + "][" + mute + "][" + aliRtcMuteLocalAudioMode.getValue() + "]");

            if (this.mLiveEventReporter != null) {
                AlivcLivePushConstants.EventType eventType;
                String eventName;
                if (mute) {
                    eventType = MicMuteEventReport.eventType;
                    eventName = MicMuteEventReport.eventName;
                } else {
                    eventType = MicUnmuteEventReport.eventType;
                    eventName = MicUnmuteEventReport.eventName;
                }
                this.mLiveEventReporter.report(eventType, eventName, null);
            }
        }
    }

    /**
     * Returns -1 for a video-only config or without an engine, otherwise the engine's error code.
     */
    private int innerStartBGM(String musicPath, AlivcLiveBGMConfig config) {
        if (!this.isPushHasAudio()) {
            return -1;
        }

        AliRtcEngine aliRtcEngine = this.getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        // fall back to defaults when no config is given; the event still reports the given config
        AlivcLiveBGMConfig bgmConfig = config;
        if (config == null) {
            bgmConfig = new AlivcLiveBGMConfig();
            bgmConfig.onlyLocalPlay = false;
            bgmConfig.replaceMic = false;
            // Defaults: one loop from position 0, mixed into the push and the mic kept, at the
            // engine's current publish and playout volumes.
            bgmConfig.loopCycles = 1;
            bgmConfig.startPosMs = 0;
            bgmConfig.publishVolume = aliRtcEngine.getAudioAccompanyPublishVolume();
            bgmConfig.playoutVolume = aliRtcEngine.getAudioAccompanyPlayoutVolume();
        }

        AliRtcEngine.AliRtcAudioAccompanyConfig audioAccompanyConfig = new AliRtcEngine.AliRtcAudioAccompanyConfig();
        // Stored before its fields are filled; it is the same object, so the stored config ends up
        // with the values below.
        this.mAudioAccompanyConfig = audioAccompanyConfig;
        audioAccompanyConfig.onlyLocalPlay = bgmConfig.onlyLocalPlay;
        audioAccompanyConfig.replaceMic = bgmConfig.replaceMic;
        audioAccompanyConfig.loopCycles = bgmConfig.loopCycles;
        audioAccompanyConfig.startPosMs = bgmConfig.startPosMs;
        audioAccompanyConfig.publishVolume = bgmConfig.publishVolume;
        audioAccompanyConfig.playoutVolume = bgmConfig.playoutVolume;

        // The path is recorded before the start call, so it is kept even when starting fails.
        this.mCurrentBGMPathUrl = musicPath;
        int errorCode = aliRtcEngine.startAudioAccompany(musicPath, audioAccompanyConfig);
        ApiLogHelper.logFormatted(errorCode, "startBGMAsync: [end][", "]", TAG);

        if (this.mLiveEventReporter != null) {
            BgmEvent.BgmEventInfo eventInfo = new BgmEvent.BgmEventInfo();
            // Reported as started whatever the error code, with the caller's config, which may be
            // null.
            eventInfo.started = true;
            eventInfo.config = config;
            this.mLiveEventReporter.report(BgmEvent.eventType, BgmEvent.eventName, BgmEvent.toMap(eventInfo));
        }

        return errorCode;
    }

    private boolean isExternStreamPush() {
        return this.mAlivcLivePushConfig != null && this.mAlivcLivePushConfig.isExternMainStream();
    }

    /**
     * A null config counts as no audio, so audio calls return early before init.
     */
    private boolean isPushHasAudio() {
        return this.mAlivcLivePushConfig != null && !this.mAlivcLivePushConfig.isVideoOnly();
    }

    /**
     * A null config counts as no video.
     */
    private boolean isPushHasVideo() {
        return this.mAlivcLivePushConfig != null && !this.mAlivcLivePushConfig.isAudioOnly();
    }

    private void registerCallbackHandlers(){
        // All four listener kinds are delivered on the main thread.
        this.pushInfoCallbackHandler.setThread(CallbackHandler.CallbackThread.MAIN);
        this.pushErrorCallbackHandler.setThread(CallbackHandler.CallbackThread.MAIN);
        this.pushNetworkCallbackHandler.setThread(CallbackHandler.CallbackThread.MAIN);
        this.pushBGMCallbackHandler.setThread(CallbackHandler.CallbackThread.MAIN);
    }

    private void registerVideoTextureCallback(boolean register) {
        // The engine is called only when the requested state differs; the flag changes only when
        // an engine exists, so a call before init leaves it untouched.
        if (mIsVideoTextureCallbackRegistered != register) {
            AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
            if (aliRtcEngine == null) {
                return;
            }
            AlivcLog.i(TAG, "registerVideoTextureCallback: [" + mIsVideoTextureCallbackRegistered + "->" + register + "]");
            mIsVideoTextureCallbackRegistered = register;
            if (register) {
                aliRtcEngine.registerLocalVideoTextureObserver(mAliRtcTextureObserver);
            } else {
                aliRtcEngine.unRegisterLocalVideoTextureObserver();
            }
        }
    }

    private void reportResumeEvent(boolean success) {
        if (this.mLiveEventReporter != null) {
            ResumeEventReport.ResumeEventInfo eventInfo = new ResumeEventReport.ResumeEventInfo();
            eventInfo.resumed = success;
            // Duration is 0 when no resume start time was recorded; otherwise it is now minus that
            // start, e.g. a start of 1000 ms and a current time of 3500 ms gives 2500.
            eventInfo.durationMs = ResumeTimeHolder.startTimeMs == 0 ? 0 : System.currentTimeMillis() - ResumeTimeHolder.startTimeMs;

            this.mLiveEventReporter.report(ResumeEventReport.eventType, ResumeEventReport.eventName, ResumeEventReport.toMap(eventInfo));
            // The shared start time is cleared only after a report, so the next resume is not
            // measured from a stale start.
            ResumeTimeHolder.startTimeMs = 0;
        }
    }

    private void reportStartPushEvent(boolean withAudio, boolean restart) {
        if (this.mLiveEventReporter != null && this.mAlivcLivePushConfig != null) {
            PushStartEventReport.PushStartEventInfo eventInfo = new PushStartEventReport.PushStartEventInfo();
            eventInfo.restart = restart;
            // Keeps the resolution's toString from the twelfth character on; a string shorter than
            // 11 characters would throw StringIndexOutOfBoundsException.
            eventInfo.resolution = this.mAlivcLivePushConfig.getResolution().toString().substring(11);
            // Only a channel count of 1 reports as single; any other value reports as dual.
            eventInfo.audioChannels = this.mAlivcLivePushConfig.getAudioChannels() == 1 ? "single" : "dual";
            eventInfo.audioOnly = this.mAlivcLivePushConfig.isAudioOnly();
            eventInfo.videoOnly = this.mAlivcLivePushConfig.isVideoOnly();
            eventInfo.hardEncode = this.mAlivcLivePushConfig.getVideoEncodeMode().equals(AlivcEncodeModeEnum.Encode_MODE_HARD);
            eventInfo.pushMirror = this.mAlivcLivePushConfig.isPushMirror();
            eventInfo.fps = this.mAlivcLivePushConfig.getFps();
            eventInfo.initialBitrate = this.mAlivcLivePushConfig.getInitialVideoBitrate();
            eventInfo.targetBitrate = this.mAlivcLivePushConfig.getTargetVideoBitrate();
            eventInfo.minBitrate = this.mAlivcLivePushConfig.getMinVideoBitrate();
            eventInfo.sampleRate = this.mAlivcLivePushConfig.getAudioSampleRate().getAudioSampleRate();
            eventInfo.previewOrientation = this.mAlivcLivePushConfig.getPreviewOrientation();
            eventInfo.cameraType = this.mAlivcLivePushConfig.getCameraType();
            eventInfo.flash = this.mAlivcLivePushConfig.isFlash();
            eventInfo.retryCount = this.mAlivcLivePushConfig.getConnectRetryCount();
            eventInfo.retryInterval = this.mAlivcLivePushConfig.getConnectRetryInterval();
            eventInfo.previewMirror = this.mAlivcLivePushConfig.isPreviewMirror();
            eventInfo.gop = this.mAlivcLivePushConfig.getVideoEncodeGop();
            // Integer math, truncated: 5 retries at 1000 ms gives 5 seconds, 3 retries at 1500 ms
            // gives 4500 / 1000 = 4.
            eventInfo.retryTotalSeconds = (this.mAlivcLivePushConfig.getConnectRetryCount() * this.mAlivcLivePushConfig.getConnectRetryInterval() / 1000);

            if (withAudio) {
                this.mLiveEventReporter.report(PushStartWithAudioEventReport.eventType, PushStartWithAudioEventReport.eventName, PushStartWithAudioEventReport.toMap(eventInfo));
            } else {
                this.mLiveEventReporter.report(PushStartEventReport.eventType, PushStartEventReport.eventName, PushStartEventReport.toMap(eventInfo));
            }
        }
    }

    private void restartPushInternal() {
        // The session is released before pushing again to the URL from getPushUrl.
        rtcEngineProxy.release();
        rtcEngineProxy.startPush(getPushUrl());
    }

    private int setAudioDenoiseInternal(boolean enable) {
        if (!this.isPushHasAudio()) {
            AlivcLog.e(TAG, "Audio denoise can not be used on the video only mode!");
            return -1;
        }
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        int errorCode = 0;
        if (enable) {
            errorCode = aliRtcEngine.startIntelligentDenoise();
        } else {
            // Stopping yields no error code, so disabling always returns 0.
            aliRtcEngine.stopIntelligentDenoise();
        }
        AlivcLog.i(TAG, "setAudioDenoiseInternal: [end][" + errorCode + "][" + enable + "]");

        return errorCode;
    }

    private void setDefaultValues(){
        if (this.mAlivcLivePushConfig == null) {
            return;
        }

        // Camera type 1 counts as front; any other value as not front.
        this.mIsCameraFront = this.mAlivcLivePushConfig.getCameraType() == 1;
        // Current bitrates start from the config values.
        this.mCurrentTargetBitrate = this.mAlivcLivePushConfig.getTargetVideoBitrate();
        this.mCurrentMinBitrate = this.mAlivcLivePushConfig.getMinVideoBitrate();
    }

    private int setVideoMirrorModeInternal(AlivcLiveVideoMirrorMode mirrorMode) {
        if (!this.isPushHasVideo()) {
            return -1;
        }
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        // BOTH_MIRROR sets both flags, each ONLY_ mode sets one, any other mode clears both.
        boolean previewMirror = mirrorMode == AlivcLiveVideoMirrorMode.BOTH_MIRROR || mirrorMode == AlivcLiveVideoMirrorMode.ONLY_PREVIEW_MIRROR;
        boolean pushMirror = mirrorMode == AlivcLiveVideoMirrorMode.BOTH_MIRROR || mirrorMode == AlivcLiveVideoMirrorMode.ONLY_PUSH_MIRROR;

        // The config is updated before the engine call, so it holds the requested mode even if the
        // engine rejects it.
        this.mAlivcLivePushConfig.setPreviewMirror(previewMirror);
        this.mAlivcLivePushConfig.setPushMirror(pushMirror);

        AliRtcEngine.AliRtcVideoPipelineMirrorMode pipelineMirrorMode = RtcEnumConverter.toRtcPipelineMirrorMode(mirrorMode);
        int errorCode = aliRtcEngine.setVideoMirrorMode(pipelineMirrorMode);
        AlivcLog.i(TAG, "setVideoMirrorModeInternal: [end][" + errorCode + "][PREVIEW][" + previewMirror + "][PUSH][" + pushMirror + "][" + pipelineMirrorMode + "]");

        return errorCode;
    }

    private void startPushInternal(String pushUrl) {
        // While last-mile detection runs, starting is refused with only a log entry, before the
        // URL is checked.
        if (this.mIsNetworkLastMileDetecting) {
            String tips = "Network quality detection needs to be called before streaming, and it cannot be called after streaming.";
            AlivcLog.e(TAG, tips);
            return;
        }

        // A null or empty URL, or one without the RTC stream prefix, throws
        // IllegalArgumentException; a missing engine only returns.
        if (TextUtils.isEmpty(pushUrl)) {
            throw new IllegalArgumentException("push url is null or empty!");
        }

        if (!pushUrl.startsWith(AlivcLiveStreamType.AlivcLiveStreamRtc.getPrefix())) {
            throw new IllegalArgumentException("push url with error prefix! Use prefix as: " + AlivcLiveStreamType.AlivcLiveStreamRtc.getPrefix());
        }

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null){
            return;
        }

        rtcEngineProxy.startPush(pushUrl);
    }

    private void unregisterCallbackHandlers(){
        // Removes the registered listeners; registering only chooses the callback thread.
        this.pushInfoCallbackHandler.clear();
        this.pushErrorCallbackHandler.clear();
        this.pushNetworkCallbackHandler.clear();
        this.pushBGMCallbackHandler.clear();
    }
}
