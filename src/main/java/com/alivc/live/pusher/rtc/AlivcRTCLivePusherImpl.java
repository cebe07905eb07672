package com.alivc.live.pusher.rtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import logging.ApiLogHelper;
import com.alivc.component.custom.AlivcLivePushCustomDetect;
import com.alivc.component.custom.AlivcLivePushCustomFilter;
import com.alivc.live.annotations.AlivcLiveMode;
import com.alivc.live.annotations.AlivcLiveMuteLocalAudioMode;
import com.alivc.live.biz.api.LivePusherApi;
import com.alivc.live.biz.logreport.LiveEventData;
import com.alivc.live.biz.logreport.core.LiveEventReporter;
import com.alivc.live.biz.manager.AlivcLiveCrashManager;
import com.alivc.live.biz.manager.ConfigurationManager;
import com.alivc.live.biz.manager.FrameCounter;
import com.alivc.live.biz.utils.CallbackHandler;
import com.alivc.live.biz.utils.ImageUtils;
import com.alivc.live.pusher.AlivcLiveBGMConfig;
import com.alivc.live.pusher.AlivcLivePushBGMListener;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushErrorListener;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushLogLevel;
import com.alivc.live.pusher.AlivcLivePushNetworkListener;
import com.alivc.live.pusher.AlivcLivePushStatsInfo;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.CalledByNative;
import com.alivc.rtc.AliRtcEngine;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.ReentrantLock;

import org.webrtc.utils.AlivcLog;

// Live pusher implementation for interactive mode, built on top of the RTC engine.
@CalledByNative
class AlivcRTCLivePusherImpl
        implements LivePusherApi, RtcLivePusher {

    /**
     * Upper bound, in characters, for SEI message text accepted by both sendMessage overloads.
     */
    private static final int MAX_SEI_STR_LENGTH = 4000;
    private static final int MAX_VIDEO_BITRATE_THRESHOLD_KBPS = 5000;
    private static final int MIN_VIDEO_BITRATE_THRESHOLD_KBPS = 100;

    public static final String TAG = "AlivcRTCLivePusherImpl";

    /**
     * Fair lock: waiting threads acquire it in arrival order.
     */
    private final ReentrantLock mCallMethodLock = new ReentrantLock(true);

    private volatile boolean isInitialized = false;
    private Context mContext = null;
    private FrameLayout mPreviewContainer = null;
    private AliRtcEngine.AliRtcVideoCanvas mVideoCanvas = null;

    private final RtcEngineProxy rtcEngineProxy = RtcEngineProxy.getInstance();

    private AlivcLivePushConfig mAlivcLivePushConfig = null;
    private WeakReference<AlivcLivePusher> mWeakAlivcLivePusher = null;
    private AlivcLiveCrashManager mCrashManager = null;

    private final CallbackHandler<AlivcLivePushInfoListener> pushInfoCallbackHandler = new CallbackHandler<>();
    private final CallbackHandler<AlivcLivePushErrorListener> pushErrorCallbackHandler = new CallbackHandler<>();
    private final CallbackHandler<AlivcLivePushNetworkListener> pushNetworkCallbackHandler = new CallbackHandler<>();
    private final CallbackHandler<AlivcLivePushBGMListener> pushBGMCallbackHandler = new CallbackHandler<>();

    private final CallbackHandler<AlivcLivePushCustomDetect> customDetectCallbackHandler = new CallbackHandler<>();
    private final CallbackHandler<AlivcLivePushCustomFilter> customFilterCallbackHandler = new CallbackHandler<>();

    private boolean mIsVideoTextureCallbackRegistered = false;

    private final FrameCounter audioStreamFrameCounter = new FrameCounter("audio");
    private final FrameCounter videoStreamFrameCounter = new FrameCounter("video");

    private boolean mIsCameraFront = false;
    private AliRtcEngine.AliRtcAudioAccompanyConfig mAudioAccompanyConfig = null;
    private String mCurrentBGMPathUrl = null;
    private int mCurrentTargetBitrate = 0;
    private int mCurrentMinBitrate = 0;
    private boolean isPushSentFirstFrameEvent = false;
    private boolean isPushSentAudioPacket = false;
    private boolean isPushSentVideoPacket = false;

    /**
     * Written from other threads, hence volatile. -1 means none is active.
     */
    private volatile int mExternalAudioStreamId = -1;
    private volatile boolean mIsNetworkLastMileDetecting = false;
    private AlivcLivePushStatsInfo mCurrentPushStatsInfo = null;

    private LiveEventReporter mLiveEventReporter = null;

    private AlivcRTCWatermarkManager mWatermarkManager = null;

    // Forwards log level and log directory updates to the RTC engine.
    private final ConfigurationManager.OnConfigurationUpdateObserver sOnConfigurationUpdateObserver = new ConfigurationManager.OnConfigurationUpdateObserver() {
        @Override
        public void onUpdate(ConfigurationManager.Configuration configuration) {}

        @Override
        public void onLogLevelUpdate(ConfigurationManager.Configuration configuration) {
            if (configuration != null) {
                AlivcLivePushLogLevel logLevel = configuration.logLevel;
                if (logLevel != null) {
                    // The pusher's log level is converted to the RTC enum before being applied
                    // globally to the engine.
                    AliRtcEngine.setLogLevel(RtcEnumConverter.toRtcLogLevel(logLevel));
                }
            }
        }

        @Override
        public void onLogDirPathUpdate(ConfigurationManager.Configuration configuration) {
            // An empty or missing path is ignored, so the engine keeps its previous log directory.
            if (configuration != null && !TextUtils.isEmpty(configuration.logDirPath)) {
                AliRtcEngine.setLogDirPath(configuration.logDirPath);
            }
        }
    };

    private final AliRtcEngine.AliRtcTextureObserver mAliRtcTextureObserver = new AliRtcEngine.AliRtcTextureObserver() {
        @Override
        public void onTextureCreate(long context) {
            AlivcLog.i(TAG, "onTextureCreate");

            AlivcLog.i(TAG, "[CBK-CustomDetect] customDetectCreate");
            // Detect listeners are created before filter listeners. Destroy follows the same
            // order.
            customDetectCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushCustomDetect>() {
                @Override
                public void run(AlivcLivePushCustomDetect detect) {
                    detect.customDetectCreate();
                }
            });

            AlivcLog.i(TAG, "[CBK-CustomFilter] customFilterCreate");
            customFilterCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushCustomFilter>() {
                @Override
                public void run(AlivcLivePushCustomFilter filter) {
                    filter.customFilterCreate();
                }
            });
        }

        @Override
        public void onTextureDestroy() {
            AlivcLog.i(TAG, "onTextureDestroy");

            AlivcLog.i(TAG, "[CBK-CustomDetect] customDetectDestroy");
            customDetectCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushCustomDetect>() {
                @Override
                public void run(AlivcLivePushCustomDetect detect) {
                    detect.customDetectDestroy();
                }
            });
            // Listeners are dropped after their destroy call, so a new texture context gets no
            // create call for them unless they are registered again.
            customDetectCallbackHandler.clear();

            AlivcLog.i(TAG, "[CBK-CustomFilter] customFilterDestroy");
            customFilterCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushCustomFilter>() {
                @Override
                public void run(AlivcLivePushCustomFilter filter) {
                    filter.customFilterDestroy();
                }
            });
            customFilterCallbackHandler.clear();

            // The watermark manager is released together with the texture context. A later update
            // builds a fresh one.
            if (mWatermarkManager != null) {
                mWatermarkManager.release();
                mWatermarkManager = null;
            }
        }

        @Override
        public int onTextureUpdate(int textureId, int width, int height, AliRtcEngine.AliRtcVideoSample sample) {
            // Only real 2D textures go through the filter and watermark chain; an id of 0 or -1, a
            // missing sample or a non-texture format is returned unchanged.
            if (textureId != 0 && textureId != -1 && sample != null
                    && sample.format == AliRtcEngine.AliRtcVideoFormat.AliRtcVideoFormatTexture2D) {
                final int inputTextureId = textureId;
                // The incoming id is the fallback result, so with no custom filter registered the
                // original texture continues down the chain.
                textureId = (Integer) customFilterCallbackHandler.dispatchWithResult(new CallbackHandler.ResultCallback<AlivcLivePushCustomFilter, Integer>() {
                    @Override
                    public Integer call(AlivcLivePushCustomFilter filter) {
                        // Width and height come from the current frame. The final argument is
                        // always 0.
                        return filter.customFilterProcess(inputTextureId, width, height, 0L);
                    }
                }, Integer.valueOf(textureId));

                // The watermark manager is created here, on the first processed texture, and
                // released in onTextureDestroy. It is then recreated on the next valid update.
                if (mWatermarkManager == null) {
                    mWatermarkManager = new AlivcRTCWatermarkManager();
                }
                if (mWatermarkManager != null) {
                    textureId = mWatermarkManager.processTexture(textureId, width, height);
                }
            }
            return textureId;
        }
    };

    private final AliRtcEngine.AliRtcVideoObserver mAliRtcVideoObserver = new AliRtcEngine.AliRtcVideoObserver() {
        @Override
        public boolean onGetIfUserFetchObserverData() {
            return super.onGetIfUserFetchObserverData();
        }

        @Override
        public int onGetObservedFramePosition() {
            return super.onGetObservedFramePosition();
        }

        @Override
        public boolean onGetObserverDataMirrorApplied() {
            return super.onGetObserverDataMirrorApplied();
        }

        @Override
        public boolean onGetSmoothRenderingEnabled() {
            return super.onGetSmoothRenderingEnabled();
        }

        @Override
        public int onGetVideoAlignment() {
            return super.onGetVideoAlignment();
        }

        @Override
        public AliRtcEngine.AliRtcVideoFormat onGetVideoFormatPreference() {
            return super.onGetVideoFormatPreference();
        }

        @Override
        public boolean onLocalVideoSample(AliRtcEngine.AliRtcVideoSourceType sourceType,
                AliRtcEngine.AliRtcVideoSample sample) {
            return super.onLocalVideoSample(sourceType, sample);
        }

        @Override
        public boolean onPreEncodeVideoSample(AliRtcEngine.AliRtcVideoSourceType sourceType,
                AliRtcEngine.AliRtcVideoSample sample) {
            return super.onPreEncodeVideoSample(sourceType, sample);
        }

        @Override
        public boolean onRemoteVideoSample(String uid, AliRtcEngine.AliRtcVideoSourceType sourceType,
                AliRtcEngine.AliRtcVideoSample sample) {
            return super.onRemoteVideoSample(uid, sourceType, sample);
        }
    };

    @Override
    public int addWaterMark(Bitmap bitmap, float positionX, float positionY, float preRation) {
        // Watermarks need a video stream. Returns -1 for audio-only pushes without touching the
        // engine.
        if (!isPushHasVideo()) {
            return -1;
        }

        return doAddWaterMark(bitmap, positionX, positionY, preRation);
    }

    @Override
    public void sendMessage(String msg, int repeat, int delayMs, boolean isKeyFrameOnly) {
        if (TextUtils.isEmpty(msg)) {
            AlivcLog.e(TAG, "invalid info, info is empty");
            return;
        }

        // The limit counts UTF-16 chars, not bytes. 4000 chars of three-byte UTF-8 text become up
        // to 12000 bytes on the wire.
        if (msg.length() > MAX_SEI_STR_LENGTH) {
            AlivcLog.e(TAG, "invalid info, info is oversize, max length is " + MAX_SEI_STR_LENGTH);
            return;
        }

        AliRtcEngine rtcEngine = getAliRtcEngineInstance();
        if (rtcEngine == null) {
            return;
        }

        // The message is sent as UTF-8 bytes. The receiving side must decode with the same
        // charset.
        rtcEngine.sendMediaExtensionMsg(msg.getBytes(StandardCharsets.UTF_8), repeat, delayMs, isKeyFrameOnly);
    }

    @Override
    public void setMute(boolean mute) {
        ApiLogHelper.logBooleanWithSuffix("[API-Pusher] setMute: [", "]", TAG, mute);

        innerSetMute(mute, AlivcLiveMuteLocalAudioMode.DEFAULT);
    }

    @Override
    public int startBGMAsync(String bgmPathUrl) {
        AlivcLog.i(TAG, "[API-Pusher] startBGMAsync: [" + bgmPathUrl + "]");
        return innerStartBGM(bgmPathUrl, null);
    }

    @Override
    public void startPreview(Context context, FrameLayout container, boolean isPreviewMirror) {
        ApiLogHelper.logBoolean("[API-Pusher] startPreview: ", TAG, isPreviewMirror);

        // Preview is skipped entirely when the push config carries no video.
        boolean b = isPushHasVideo();
        if (!b) {
            return;
        }

        updatePreviewView(context, container, isPreviewMirror);

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine != null) {
            engine.startPreview();

            // The preview-started event is reported only when an engine existed to start the
            // preview.
            if (mLiveEventReporter != null) {
                LiveEventData.Builder builder = new LiveEventData.Builder();
                builder.previewStarted = true;
                mLiveEventReporter.report(LiveEventData.EVENT_TYPE, LiveEventData.EVENT_CATEGORY, LiveEventData.toParams(builder));
            }
        }
    }

    @Override
    public int addWaterMark(String watermark, float positionX, float positionY, float preRation) {
        if (!isPushHasVideo()) {
            return -1;
        }

        // The loaded bitmap goes straight to doAddWaterMark. A load failure is handled there, not
        // here.
        Bitmap bitmap = ImageUtils.loadBitmap(watermark);

        return doAddWaterMark(bitmap, positionX, positionY, preRation);
    }

    @Override
    public void sendMessage(String msg, int repeat, int delayMs, boolean isKeyFrameOnly, int forceSyncGroupId) {
        if (TextUtils.isEmpty(msg)) {
            AlivcLog.e(TAG, "invalid info, info is empty");
            return;
        }

        if (msg.length() > MAX_SEI_STR_LENGTH) {
            AlivcLog.e(TAG, "invalid info, info is oversize, max length is " + MAX_SEI_STR_LENGTH);
            return;
        }

        AliRtcEngine rtcEngine = getAliRtcEngineInstance();
        if (rtcEngine == null) {
            return;
        }

        rtcEngine.sendMediaExtensionMsgEx(msg.getBytes(StandardCharsets.UTF_8), repeat, delayMs, isKeyFrameOnly, forceSyncGroupId);
    }

    @Override
    public int startBGMAsync(String bgmPathUrl, AlivcLiveBGMConfig config) {
        AlivcLog.i(TAG, "[API-Pusher] startBGMAsync: [" + bgmPathUrl + "][" + config + "]");
        return innerStartBGM(bgmPathUrl, config);
    }

    @Override
    public void startPreview(SurfaceView preview) {
        // Always throws. Interactive mode creates its own SurfaceView and attaches it to a
        // FrameLayout, so only the FrameLayout overload works.
        throw new IllegalStateException("Interface not implemented in interactive mode, you should use the interface which takes FrameLayout! SurfaceView is created internally by the SDK, and then attached to the FrameLayout!");
    }

    @Override
    public void setMute(boolean mute, AlivcLiveMuteLocalAudioMode muteMode) {
        AlivcLog.i(TAG, "[API-Pusher] setMute: [" + mute + "][" + muteMode + "]");

        innerSetMute(mute, muteMode);
    }

    public AlivcRTCLivePusherImpl() {}

    /**
     * Returns -1 when the push has no audio or no engine exists. Otherwise returns the engine's
     * result.
     */
    private int changeLocalDualAudioStreamState(boolean published) {
        if (!isPushHasAudio()) {
            return -1;
        }

        AliRtcEngine rtcEngine = getAliRtcEngineInstance();
        if (rtcEngine == null) {
            return -1;
        }

        ApiLogHelper.logBooleanWithSuffix("publishLocalDualAudioStream: [", "]", TAG, published);
        return rtcEngine.publishLocalDualAudioStream(published);
    }

    private void checkFirstFrameSent() {
        if (!isPushing()) {
            return;
        }

        if (!isPushSentFirstFrameEvent) {
            // Fires once per push. Fires when both audio and video packets have gone out. It also
            // fires in audio-only mode after the first audio packet, or in video-only mode after
            // the first video packet. Any other case waits for the missing media.
            if (!(isPushSentAudioPacket && isPushSentVideoPacket)) {
                AlivcLivePushConfig pushConfig = mAlivcLivePushConfig;
                if (pushConfig == null || !pushConfig.isAudioOnly() || !isPushSentAudioPacket) {
                    pushConfig = mAlivcLivePushConfig;
                    if (pushConfig == null || !pushConfig.isVideoOnly() || !isPushSentVideoPacket) {
                        return;
                    }
                }
            }

            // Set before dispatching so the event is not raised twice. Only doDestroy resets it.
            isPushSentFirstFrameEvent = true;
            AlivcLog.i(TAG, "[CBK-PushInfo] onFirstFramePushed");

            pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
                @Override
                public void run(AlivcLivePushInfoListener listener) {
                    listener.onFirstFramePushed(getLivePusherReference());
                }
            });
        }
    }

    private void cleanPreviewView() {
        AlivcLog.i(TAG, "[UI] cleanPreviewView: [" + mPreviewContainer + "][" + mVideoCanvas + "]");

        // Runs before the fields are nulled, since clearing needs the current container and
        // canvas.
        RtcEnumConverter.clearPreview(mPreviewContainer, mVideoCanvas);

        // Clear the already saved canvas.
        mPreviewContainer = null;
        mVideoCanvas = null;

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        // Detaches the camera track's local view from the engine. Skipped if the engine no longer
        // exists.
        engine.setLocalViewConfig(null, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
    }

    /**
     * Synchronized so two callers cannot clear the same reference at once. Afterwards
     * getLivePusherReference callers see no pusher.
     */
    private synchronized void clearLivePusherReference() {
        WeakReference<AlivcLivePusher> weakAlivcLivePusher = mWeakAlivcLivePusher;
        if (weakAlivcLivePusher != null) {
            weakAlivcLivePusher.clear();
            mWeakAlivcLivePusher = null;
        }
    }

    private int doAddWaterMark(Bitmap bitmap, float positionX, float positionY, float preRation) {
        // The texture callback is registered first because the watermark manager lives on the
        // texture path. Returns -1 while no manager exists yet.
        registerVideoTextureCallback(true);

        AlivcRTCWatermarkManager manager = mWatermarkManager;
        if (manager == null) {
            return -1;
        }

        return manager.addWatermark(bitmap, positionX, positionY, preRation);
    }

    private void doDestroy() {
        // Teardown order matters. The texture callback is unhooked first, then detection, BGM,
        // push and preview are stopped, and only then is the engine released or kept.
        registerVideoTextureCallback(false);

        stopLastMileDetect();
        stopBGMAsync();
        stopPush();
        stopPreview();

        AlivcLivePushConfig pushConfig = mAlivcLivePushConfig;
        // With RTS enabled for interactive mode, the shared engine is kept and switched to RTS
        // instead of being released.
        if (pushConfig != null && pushConfig.isEnableRTSForInteractiveMode()) {
            rtcEngineProxy.setRtsEnabled(true);
        } else {
            rtcEngineProxy.release();
        }

        // The proxy is a singleton, so the pusher reference must be detached or the next pusher
        // would share stale state.
        rtcEngineProxy.setPusher((RtcLivePusher) null);

        mContext = null;
        mPreviewContainer = null;
        mVideoCanvas = null;
        mAlivcLivePushConfig = null;

        AlivcLiveCrashManager crashManager = mCrashManager;
        if (crashManager != null) {
            crashManager.release();
            mCrashManager = null;
        }

        // Listeners are cleared only after all stop calls above have run.
        unregisterCallbackHandlers();
        customDetectCallbackHandler.clear();
        customFilterCallbackHandler.clear();

        mIsVideoTextureCallbackRegistered = false;

        mIsCameraFront = false;
        mAudioAccompanyConfig = null;
        mCurrentBGMPathUrl = null;
        mCurrentTargetBitrate = 0;
        mCurrentMinBitrate = 0;
        isPushSentFirstFrameEvent = false;
        isPushSentAudioPacket = false;
        isPushSentVideoPacket = false;
        mCurrentPushStatsInfo = null;
        // -1 marks "no external audio stream".
        mExternalAudioStreamId = -1;

        LiveEventReporter eventReporter = mLiveEventReporter;
        if (eventReporter != null) {
            eventReporter.release();
            mLiveEventReporter = null;
        }

        audioStreamFrameCounter.reset();
        videoStreamFrameCounter.reset();

        // The watermark manager may already be gone if onTextureDestroy ran first. The null check
        // covers both orders.
        AlivcRTCWatermarkManager manager = mWatermarkManager;
        if (manager != null) {
            manager.release();
            mWatermarkManager = null;
        }

        clearLivePusherReference();
        // Resets the interactive-mode configuration with no observer, after every other field is
        // cleared.
        ConfigurationManager.applyMode(AlivcLiveMode.AlivcLiveInteractiveMode, null);

        AlivcLog.i(TAG, "destroy: [over] ^_^");
    }

}
