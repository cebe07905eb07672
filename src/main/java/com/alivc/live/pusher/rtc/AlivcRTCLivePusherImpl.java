/*
 * Implements the live pusher API for interactive mode by turning each public call into calls on
 * the shared RTC engine, reached through the RtcEngineProxy singleton, and by turning engine
 * callbacks back into the pusher's info, error, network and BGM listener callbacks. init must run
 * first: it stores the push config, checks the license, creates the event reporter and crash
 * monitoring, and hands this object to the proxy as its pusher. Until the proxy holds an engine,
 * many calls return -1 or only log. Checks on the config (audio-only, video-only, external main
 * stream) gate many calls, and a null config counts as neither audio nor video. Local camera video
 * passes through a texture observer that runs the custom filter and then the watermark manager.
 * destroy stops detection, BGM, push and preview, releases or keeps the engine, and resets the
 * cached state so init can run again.
 */
package com.alivc.live.pusher.rtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import helpers.ApiLogHelper;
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
import com.alivc.live.annotations.AlivcLiveStreamType;
import com.alivc.live.annotations.AlivcLiveVideoMirrorMode;
import com.alivc.live.biz.logreport.BgmEvent;
import com.alivc.live.biz.logreport.LicenseEventReport;
import com.alivc.live.biz.logreport.MicMuteEventReport;
import com.alivc.live.biz.logreport.MicUnmuteEventReport;
import com.alivc.live.biz.logreport.PushStartEventReport;
import com.alivc.live.biz.logreport.PushStartWithAudioEventReport;
import com.alivc.live.biz.logreport.ResumeEventReport;
import com.alivc.live.biz.logreport.ResumeTimeHolder;
import com.alivc.live.biz.manager.LicenseManager;
import com.alivc.live.pusher.AlivcEncodeModeEnum;
import com.alivc.live.pusher.AlivcLivePushConstants;
import com.alivc.live.pusher.AlivcLivePushInstance;
import com.alivc.live.pusher.AlivcLivePushMonitorLevel;
import java.util.HashMap;
import android.view.ViewGroup;
import com.alivc.live.annotations.AlivcLiveAudioSource;
import com.alivc.live.annotations.AlivcLiveVideoCodecManufacturer;
import com.alivc.live.biz.logreport.LogReportUtils;
import com.alivc.live.biz.utils.MainThreadUtils;
import com.alivc.live.player.annotations.AlivcLivePlayVideoStreamType;
import com.alivc.live.pusher.AlivcEncodeType;
import com.alivc.live.pusher.AlivcLiveAudioFrameObserverConfig;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushExternalAudioStreamConfig;
import com.alivc.live.pusher.AlivcLivePushStats;
import com.alivc.live.pusher.AlivcLivePushVideoConfig;
import com.alivc.live.pusher.AlivcPreviewRotationEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.annotations.AlivcLiveConnectionStatus;
import com.alivc.live.annotations.AlivcLiveConnectionStatusChangeReason;
import com.alivc.live.annotations.AlivcLivePushKickedOutType;
import com.alivc.live.biz.logreport.ConnectFailReport;
import com.alivc.live.biz.logreport.ConnectionLostReport;
import com.alivc.live.biz.logreport.ErrorReport;
import com.alivc.live.biz.logreport.NetworkRecoveryReport;
import com.alivc.live.biz.utils.NativeBufferUtils;
import com.alivc.live.pusher.AlivcLiveNetworkQualityProbeResult;
import com.alivc.live.pusher.AlivcLivePublishState;
import com.alivc.live.annotations.AlivcLiveNetworkQuality;
import com.alivc.live.annotations.AlivcLiveRecordMediaEvent;
import com.alivc.live.biz.logreport.InteractiveMpuEvent;
import com.alivc.live.biz.logreport.LowPerformanceEvent;
import com.alivc.live.biz.logreport.PushPausedEvent;
import com.alivc.live.biz.logreport.PushRestartedEvent;
import com.alivc.live.biz.logreport.PushResumedEvent;
import com.alivc.live.biz.logreport.PushStartedEvent;
import com.alivc.live.biz.logreport.PushStoppedEvent;
import com.alivc.live.biz.logreport.ReconnectFailEvent;
import com.alivc.live.biz.logreport.ReconnectStartEvent;
import com.alivc.live.biz.logreport.ReconnectSucceedEvent;
import com.alivc.live.biz.logreport.SendDataTimeoutEvent;
import com.alivc.live.biz.logreport.SystemErrorEvent;
import com.alivc.live.biz.logreport.NetworkPoorEvent;
import com.alivc.live.biz.utils.DeviceInfoHelper;
import app.compose.focus.HashCombiner;
import com.alivc.live.annotations.AlivcLiveAudioEffectBeautifyMode;
import com.alivc.live.annotations.AlivcLiveAudioEffectEqualizationBandFrequency;
import com.alivc.live.annotations.AlivcLiveAudioEffectReverbParamType;
import com.alivc.live.biz.logreport.ReconnectEventHolder;
import com.alivc.live.pusher.AlivcLiveAudioEffectConfig;
import com.alivc.live.pusher.AlivcLivePushAudioEffectReverbMode;
import com.alivc.live.pusher.AlivcLivePushAudioEffectVoiceChangeMode;
import com.alivc.live.pusher.AlivcLivePushAudioFrame;
import com.alivc.live.pusher.AlivcLivePusherRawDataSample;
import com.alivc.component.custom.AlivcLivePushCustomAudioFilter;
import com.alivc.live.annotations.AlivcLiveAudioProfileQualityMode;
import com.alivc.live.annotations.AlivcLiveChannelProfile;
import com.alivc.live.biz.logreport.EarsBackEvent;
import com.alivc.live.biz.logreport.LoopEvent;
import com.alivc.live.biz.logreport.FlashEvent;
import com.alivc.live.pusher.AlivcAudioSceneModeEnum;
import com.alivc.live.pusher.AlivcLivePushAudioFrameListener;
import com.alivc.live.pusher.AlivcLiveTranscodingConfig;
import com.alivc.live.pusher.AlivcPreviewDisplayMode;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcQualityModeEnum;
import com.alivc.live.pusher.RenderContextListener;
import com.alivc.live.biz.logreport.CameraSwitchEvent;
import com.alivc.live.biz.logreport.PreviewStopEvent;
import com.alivc.live.biz.logreport.PushStopEvent;
import com.alivc.live.pusher.AlivcLiveLocalRecordConfig;
import com.alivc.live.pusher.AlivcLiveNetworkQualityProbeConfig;
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcSnapshotListener;

// Live pusher implementation for interactive mode, built on top of the RTC engine.
@CalledByNative
class AlivcRTCLivePusherImpl
        implements LivePusherApi, RtcLivePusher {

    /**
     * Upper bound for SEI text in sendMessage. It is checked with String.length(), so it counts
     * UTF-16 chars, not the UTF-8 bytes that are actually sent; text with many multi-byte
     * characters can pass the check and still encode to more than 4000 bytes.
     */
    private static final int MAX_SEI_STR_LENGTH = 4000;
    /**
     * Video bitrate bounds in kbps. setTargetVideoBitrate and setMinVideoBitrate test against the
     * same 100 and 5000 values written inline rather than through these constants, so a change
     * here does not reach those checks by itself.
     */
    private static final int MAX_VIDEO_BITRATE_THRESHOLD_KBPS = 5000;
    private static final int MIN_VIDEO_BITRATE_THRESHOLD_KBPS = 100;

    public static final String TAG = "AlivcRTCLivePusherImpl";

    /**
     * Fair lock that serializes init and destroy. Together with the volatile isInitialized flag it
     * forms a double-checked guard, so concurrent init or destroy calls run doInit or doDestroy at
     * most once per state change, and waiting threads are served in arrival order.
     */
    private final ReentrantLock mCallMethodLock = new ReentrantLock(true);

    /**
     * Read without the lock for the fast early return in init and destroy, then read again under
     * mCallMethodLock before acting; volatile makes the unlocked read see the latest write from
     * another thread.
     */
    private volatile boolean isInitialized = false;
    /**
     * Set in doInit and cleared in doDestroy; onPushStatistics passes it to the memory usage
     * helper, so statistics arriving after destroy are built with a null context.
     */
    private Context mContext = null;
    // 本地预览相关参数
    private FrameLayout mPreviewContainer = null;
    /**
     * Canvas currently attached to mPreviewContainer. setPreviewMirror and setPreviewMode edit it
     * in place and send it back to the engine, and both only log an error while it is null, which
     * is the case before the first preview or after cleanPreviewView.
     */
    private AliRtcEngine.AliRtcVideoCanvas mVideoCanvas = null;

    /*
     * RTC Engine Proxy instance
     * */
    // 调用RtcEngine所需要的Proxy
    private final RtcEngineProxy rtcEngineProxy = RtcEngineProxy.getInstance();

    /*
     * live pusher config
     * */
    // 当前的推流相关配置
    private AlivcLivePushConfig mAlivcLivePushConfig = null;
    /*
     * reference to top-level live pusher
     * */
    private WeakReference<AlivcLivePusher> mWeakAlivcLivePusher = null;
    /*
     * Crash manager to report crash event
     * */
    private AlivcLiveCrashManager mCrashManager = null;

    /** Callback Handlers **/
    private final CallbackHandler<AlivcLivePushInfoListener> pushInfoCallbackHandler = new CallbackHandler<>();
    /**
     * Each handler holds the listener set through the matching setLivePush...Listener call.
     * registerCallbackHandlers makes these four dispatch on the main thread by default; progress,
     * microphone volume and statistics dispatches pass CallbackThread.SUB for that one call.
     */
    private final CallbackHandler<AlivcLivePushErrorListener> pushErrorCallbackHandler = new CallbackHandler<>();
    private final CallbackHandler<AlivcLivePushNetworkListener> pushNetworkCallbackHandler = new CallbackHandler<>();
    private final CallbackHandler<AlivcLivePushBGMListener> pushBGMCallbackHandler = new CallbackHandler<>();

    /**
     * Custom detect and filter handlers are driven by the texture observer, not by engine events.
     * They are cleared in onTextureDestroy and in doDestroy, so after either one a detector or
     * filter has to be set again to keep receiving calls.
     */
    private final CallbackHandler<AlivcLivePushCustomDetect> customDetectCallbackHandler = new CallbackHandler<>();
    private final CallbackHandler<AlivcLivePushCustomFilter> customFilterCallbackHandler = new CallbackHandler<>();

    /*
     * Video Texture Observer register check flag
     * */
    private boolean mIsVideoTextureCallbackRegistered = false;

    /*
     * audio and camera frame counter
     * */
    private final FrameCounter audioStreamFrameCounter = new FrameCounter("audio");
    /**
     * Frame counters are fed only by the external-stream input paths, inputStreamAudioData and
     * inputStreamVideoData, and are reset both in doInit and in doDestroy.
     */
    private final FrameCounter videoStreamFrameCounter = new FrameCounter("video");

    /*
     * state data
     * */
    // 当前的camera是否是前置camera
    private boolean mIsCameraFront = false;
    /**
     * Last accompaniment config handed to the engine by innerStartBGM. setBGMLoop edits its start
     * position and loop count and reuses it to restart the same track, so it stays in step with
     * mCurrentBGMPathUrl.
     */
    private AliRtcEngine.AliRtcAudioAccompanyConfig mAudioAccompanyConfig = null;
    /**
     * Path or URL of the current BGM. stopBGMAsync clears it before any other check, which makes a
     * later setBGMLoop skip the restart and only report its event.
     */
    private String mCurrentBGMPathUrl = null;
    /**
     * Cached target bitrate, used by setMinVideoBitrate to reject a minimum above it. It is
     * refreshed by setDefaultValues, changeResolution, setVideoConfig and setTargetVideoBitrate.
     */
    private int mCurrentTargetBitrate = 0;
    /**
     * Cached minimum bitrate, used by setTargetVideoBitrate to reject a target below it. It is
     * refreshed in the same places as the target, plus setMinVideoBitrate.
     */
    private int mCurrentMinBitrate = 0;
    /** First frame sent event **/
    private boolean isPushSentFirstFrameEvent = false;
    /**
     * Set by onFirstAudioPacketSent and onFirstVideoPacketSent while pushing; checkFirstFrameSent
     * combines them with isPushSentFirstFrameEvent, and stopPush and doDestroy reset all three so
     * the next session starts clean.
     */
    private boolean isPushSentAudioPacket = false;
    private boolean isPushSentVideoPacket = false;

    /**
     * Engine id of the external audio stream created lazily by inputStreamAudioData, with -1
     * meaning none yet. The proxy keeps its own copy, and it is the proxy's copy that decides
     * whether a stream must be created and which id frames go to.
     */
    private volatile int mExternalAudioStreamId = -1;
    /*
     * state flag
     * */
    private volatile boolean mIsNetworkLastMileDetecting = false;
    // 直播推流质量信息
    /** Push statistics info **/
    private AlivcLivePushStatsInfo mCurrentPushStatsInfo = null;

    /*
     * Live event reporter
     * */
    /** Live event reporter **/
    private LiveEventReporter mLiveEventReporter = null;

    /**
     * Created lazily on the first processed texture update or the first watermark add. It is
     * released both in onTextureDestroy and in doDestroy, so watermarks added earlier do not
     * survive either of them.
     */
    private AlivcRTCWatermarkManager mWatermarkManager = null;

    // Forwards log level and log directory updates to the RTC engine.
    private final ConfigurationManager.OnConfigurationUpdateObserver sOnConfigurationUpdateObserver = new ConfigurationManager.OnConfigurationUpdateObserver() {
        // Full configuration updates are ignored here; only log level and log directory changes
        // are forwarded to the engine.
        @Override
        public void onUpdate(ConfigurationManager.Configuration configuration) {}

        // A null configuration or a null level leaves the engine's log level as it was.
        @Override
        public void onLogLevelUpdate(ConfigurationManager.Configuration configuration) {
            if (configuration != null) {
                AlivcLivePushLogLevel logLevel = configuration.logLevel;
                if (logLevel != null) {
                    // RtcEnumConverter maps the pusher's log level enum to the engine's;
                    // setLogLevel is called statically on AliRtcEngine, so no engine instance is
                    // needed for it.
                    AliRtcEngine.setLogLevel(RtcEnumConverter.toRtcLogLevel(logLevel));
                }
            }
        }

        @Override
        public void onLogDirPathUpdate(ConfigurationManager.Configuration configuration) {
            // A null or empty directory is ignored instead of being passed on, so the engine keeps
            // its previous log directory.
            if (configuration != null && !TextUtils.isEmpty(configuration.logDirPath)) {
                AliRtcEngine.setLogDirPath(configuration.logDirPath);
            }
        }
    };

    /**
     * Observer on the local video texture path, active once registerVideoTextureCallback registers
     * it. Create and destroy bracket the texture context, and each update may swap the incoming
     * texture id for a processed one that the engine then uses.
     */
    private final AliRtcEngine.AliRtcTextureObserver mAliRtcTextureObserver = new AliRtcEngine.AliRtcTextureObserver() {
        @Override
        public void onTextureCreate(long context) {
            // The context handle is not passed on; detect and filter are only told, with no
            // arguments, to create their resources.
            AlivcLog.i(TAG, "onTextureCreate");

            AlivcLog.i(TAG, "[CBK-CustomDetect] customDetectCreate");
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
            // Destroy notifications go out before each handler is cleared, so the current detector
            // and filter hear destroy and are then dropped; a later texture create will not reach
            // them unless setCustomDetect or setCustomFilter is called again.
            AlivcLog.i(TAG, "onTextureDestroy");

            AlivcLog.i(TAG, "[CBK-CustomDetect] customDetectDestroy");
            customDetectCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushCustomDetect>() {
                @Override
                public void run(AlivcLivePushCustomDetect detect) {
                    detect.customDetectDestroy();
                }
            });
            customDetectCallbackHandler.clear();

            AlivcLog.i(TAG, "[CBK-CustomFilter] customFilterDestroy");
            customFilterCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushCustomFilter>() {
                @Override
                public void run(AlivcLivePushCustomFilter filter) {
                    filter.customFilterDestroy();
                }
            });
            customFilterCallbackHandler.clear();

            // The watermark manager goes away with the texture context, so a following texture
            // update builds a fresh, empty manager and earlier watermarks are gone.
            if (mWatermarkManager != null) {
                mWatermarkManager.release();
                mWatermarkManager = null;
            }
        }

        @Override
        public int onTextureUpdate(int textureId, int width, int height, AliRtcEngine.AliRtcVideoSample sample) {
            // Only real 2D textures are processed; ids 0 and -1, a null sample and any other
            // sample format pass through unchanged.
            if (textureId != 0 && textureId != -1 && sample != null
                    && sample.format == AliRtcEngine.AliRtcVideoFormat.AliRtcVideoFormatTexture2D) {
                // A final copy is needed because the anonymous callback cannot capture the
                // parameter that is reassigned below.
                final int inputTextureId = textureId;
                // The filter's output id replaces the texture id; the unfiltered id is passed as
                // the default result of the dispatch, and the filter receives the width, height
                // and a 0L last argument.
                textureId = (Integer) customFilterCallbackHandler.dispatchWithResult(new CallbackHandler.ResultCallback<AlivcLivePushCustomFilter, Integer>() {
                    @Override
                    public Integer call(AlivcLivePushCustomFilter filter) {
                        return filter.customFilterProcess(inputTextureId, width, height, 0L);
                    }
                }, Integer.valueOf(textureId));

                // Watermarks are drawn after the custom filter, on the texture the filter
                // returned.
                if (mWatermarkManager == null) {
                    mWatermarkManager = new AlivcRTCWatermarkManager();
                }
                if (mWatermarkManager != null) {
                    textureId = mWatermarkManager.processTexture(textureId, width, height);
                }
            }
            // Whatever id is returned here is what the engine continues with, so a filter or
            // watermark output replaces the captured texture for the rest of the pipeline.
            return textureId;
        }
    };

    /**
     * Every override returns the superclass result, so this observer adds nothing beyond the
     * engine's default video observer behavior.
     */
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

    /**
     * Audio-only configs, or a missing config, return -1 before the bitmap is used; otherwise the
     * watermark manager's result is returned.
     */
    @Override
    public int addWaterMark(Bitmap bitmap, float positionX, float positionY, float preRation) {
        if (!isPushHasVideo()) {
            return -1;
        }

        return doAddWaterMark(bitmap, positionX, positionY, preRation);
    }

    /**
     * Sends text as a media extension message. Empty text, text over MAX_SEI_STR_LENGTH chars, or
     * a missing engine drop the message with only a log line, since this overload returns nothing.
     */
    @Override
    public void sendMessage(String msg, int repeat, int delayMs, boolean isKeyFrameOnly) {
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

        // Encoded as UTF-8; repeat count, delay and the key-frame-only flag are passed to the
        // engine unchanged.
        rtcEngine.sendMediaExtensionMsg(msg.getBytes(StandardCharsets.UTF_8), repeat, delayMs, isKeyFrameOnly);
    }

    /**
     * Uses the DEFAULT mute mode; innerSetMute does the gating, the engine call and the mute
     * event.
     */
    @Override
    public void setMute(boolean mute) {
        ApiLogHelper.logBooleanWithSuffix("[API-Pusher] setMute: [", "]", TAG, mute);

        innerSetMute(mute, AlivcLiveMuteLocalAudioMode.DEFAULT);
    }

    /**
     * With no config, innerStartBGM fills in defaults and takes the volumes from the engine's
     * current accompaniment settings.
     */
    @Override
    public int startBGMAsync(String bgmPathUrl) {
        AlivcLog.i(TAG, "[API-Pusher] startBGMAsync: [" + bgmPathUrl + "]");
        return innerStartBGM(bgmPathUrl, null);
    }

    /**
     * updatePreviewView may defer attaching the view to the main thread, while engine.startPreview
     * runs at once on the calling thread, so the engine can start its preview before the canvas is
     * set.
     */
    @Override
    public void startPreview(Context context, FrameLayout container, boolean isPreviewMirror) {
        ApiLogHelper.logBoolean("[API-Pusher] startPreview: ", TAG, isPreviewMirror);

        boolean b = isPushHasVideo();
        if (!b) {
            return;
        }

        // The mirror flag is passed as updatePreviewView's isPublish argument and from there to
        // createPreviewCanvas.
        updatePreviewView(context, container, isPreviewMirror);

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine != null) {
            engine.startPreview();

            // The preview-started event is reported when startPreview is called, not when the
            // engine confirms it; the engine's own confirmation arrives through onPreviewStarted.
            if (mLiveEventReporter != null) {
                LiveEventData.Builder builder = new LiveEventData.Builder();
                builder.previewStarted = true;
                mLiveEventReporter.report(LiveEventData.EVENT_TYPE, LiveEventData.EVENT_CATEGORY, LiveEventData.toParams(builder));
            }
        }
    }

    /**
     * Loads the image with ImageUtils and then shares the rest of the path with the Bitmap
     * overload.
     */
    @Override
    public int addWaterMark(String watermark, float positionX, float positionY, float preRation) {
        if (!isPushHasVideo()) {
            return -1;
        }

        Bitmap bitmap = ImageUtils.loadBitmap(watermark);

        return doAddWaterMark(bitmap, positionX, positionY, preRation);
    }

    /**
     * Same checks as the four-argument overload, but sends through sendMediaExtensionMsgEx with
     * the extra sync group id.
     */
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
        throw new IllegalStateException("Interface not implemented in interactive mode, you should use the interface which takes FrameLayout! SurfaceView is created internally by the SDK, and then attached to the FrameLayout!");
    }

    /**
     * Passes the caller's mute mode to innerSetMute, which maps it to the engine's mode.
     */
    @Override
    public void setMute(boolean mute, AlivcLiveMuteLocalAudioMode muteMode) {
        AlivcLog.i(TAG, "[API-Pusher] setMute: [" + mute + "][" + muteMode + "]");

        innerSetMute(mute, muteMode);
    }

    /**
     * Does no work; the pusher cannot be used until init has run.
     */
    public AlivcRTCLivePusherImpl() {}

    /**
     * Shared by the start and stop local dual audio stream calls: -1 for a video-only or missing
     * config or a missing engine, otherwise the engine's publish result.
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

    /**
     * Fires onFirstFramePushed once per push session, when the sent media covers the config: both
     * audio and video packets, or audio alone for an audio-only config, or video alone for a
     * video-only config. For example, with an audio-only config the first audio packet fires it
     * even though no video packet will come.
     */
    private void checkFirstFrameSent() {
        if (!isPushing()) {
            return;
        }

        if (!isPushSentFirstFrameEvent) {
            // Both flags set goes straight to firing; otherwise one of the single-media cases has
            // to match, or the method returns and waits for the other packet callback.
            if (!(isPushSentAudioPacket && isPushSentVideoPacket)) {
                AlivcLivePushConfig pushConfig = mAlivcLivePushConfig;
                if (pushConfig == null || !pushConfig.isAudioOnly() || !isPushSentAudioPacket) {
                    pushConfig = mAlivcLivePushConfig;
                    if (pushConfig == null || !pushConfig.isVideoOnly() || !isPushSentVideoPacket) {
                        return;
                    }
                }
            }

            // Set before dispatch, so later packet callbacks in the same session find it set and
            // skip; stopPush clears it for the next session.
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

    /**
     * Detaches the saved canvas view from its container through RtcEnumConverter.clearPreview and
     * forgets both, then gives the engine a null camera view. It changes Android views, which
     * belongs on the main thread, so stopPreview posts it there and updatePreviewView calls it
     * from its main-thread runnable.
     */
    private void cleanPreviewView() {
        AlivcLog.i(TAG, "[UI] cleanPreviewView: [" + mPreviewContainer + "][" + mVideoCanvas + "]");

        RtcEnumConverter.clearPreview(mPreviewContainer, mVideoCanvas);

        // Clear the already saved canvas.
        mPreviewContainer = null;
        mVideoCanvas = null;

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        engine.setLocalViewConfig(null, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
    }

    /**
     * Synchronized together with getLivePusherReference and setLivePusherReference, so a callback
     * never reads a reference that is half replaced; once it has run, listener callbacks receive
     * null as the pusher.
     */
    private synchronized void clearLivePusherReference() {
        WeakReference<AlivcLivePusher> weakAlivcLivePusher = mWeakAlivcLivePusher;
        if (weakAlivcLivePusher != null) {
            weakAlivcLivePusher.clear();
            mWeakAlivcLivePusher = null;
        }
    }

    /**
     * Position and ratio values are passed unchanged to the watermark manager, whose
     * processTexture step draws the watermark on each processed texture update.
     */
    private int doAddWaterMark(Bitmap bitmap, float positionX, float positionY, float preRation) {
        // The texture callback is registered first because the watermark manager lives on the
        // texture path. The manager is created here if no texture update has built it yet.
        registerVideoTextureCallback(true);

        if (mWatermarkManager == null) {
            mWatermarkManager = new AlivcRTCWatermarkManager();
        }
        AlivcRTCWatermarkManager manager = mWatermarkManager;
        if (manager == null) {
            return -1;
        }

        return manager.addWatermark(bitmap, positionX, positionY, preRation);
    }

    /**
     * Runs under mCallMethodLock from destroy. The order matters: the texture observer is
     * unregistered first so no filter runs during teardown, then detection, BGM, push and preview
     * are stopped while the engine still exists, and only then is the engine released or kept.
     */
    private void doDestroy() {
        registerVideoTextureCallback(false);

        stopLastMileDetect();
        stopBGMAsync();
        stopPush();
        stopPreview();

        AlivcLivePushConfig pushConfig = mAlivcLivePushConfig;
        // With RTS enabled for interactive mode the shared engine is kept and switched to RTS
        // instead of being released; otherwise the proxy releases it.
        if (pushConfig != null && pushConfig.isEnableRTSForInteractiveMode()) {
            rtcEngineProxy.setRtsEnabled(true);
        } else {
            rtcEngineProxy.release();
        }

        // Removes this object as the proxy's pusher, the counterpart of setPusher(this) in doInit.
        rtcEngineProxy.setPusher((RtcLivePusher) null);

        mContext = null;
        mPreviewContainer = null;
        mVideoCanvas = null;
        mAlivcLivePushConfig = null;

        // A crash manager exists only if the config's monitor level was not NONE at init.
        AlivcLiveCrashManager crashManager = mCrashManager;
        if (crashManager != null) {
            crashManager.release();
            mCrashManager = null;
        }

        // The info, error, network and BGM listeners are dropped, then the texture-path handlers,
        // so a new init needs every listener set again.
        unregisterCallbackHandlers();
        customDetectCallbackHandler.clear();
        customFilterCallbackHandler.clear();

        // Forced to false even if the unregister at the start was skipped for lack of an engine,
        // so the next init starts from the unregistered state.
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
        mExternalAudioStreamId = -1;

        // The reporter is released only after the stop calls above, which report their events
        // through it.
        LiveEventReporter eventReporter = mLiveEventReporter;
        if (eventReporter != null) {
            eventReporter.release();
            mLiveEventReporter = null;
        }

        // Frame counters restart at zero for the next init.
        audioStreamFrameCounter.reset();
        videoStreamFrameCounter.reset();

        // Released here too, in case no texture destroy callback came before teardown.
        AlivcRTCWatermarkManager manager = mWatermarkManager;
        if (manager != null) {
            manager.release();
            mWatermarkManager = null;
        }

        // After this, callbacks still in flight receive a null pusher reference.
        clearLivePusherReference();
        // Applies a null configuration for interactive mode, closing the configuration work that
        // doInit began with addObserver.
        ConfigurationManager.applyMode(AlivcLiveMode.AlivcLiveInteractiveMode, null);

        AlivcLog.i(TAG, "destroy: [over] ^_^");
    }

    /**
     * Runs under mCallMethodLock from init. The event reporter is created before the license check
     * so the license event can be reported; an unregistered license throws IllegalStateException,
     * while an unverified license is only logged.
     */
    private void doInit(Context context, AlivcLivePushConfig config) {

        // Assign Context
        mContext = context;

        // Save Push Config
        mAlivcLivePushConfig = config;
        // Add configuration update observer
        AlivcLiveMode liveMode = AlivcLiveMode.AlivcLiveInteractiveMode;
        // Registers the observer for interactive mode so later log level and log directory changes
        // reach the engine.
        ConfigurationManager.addObserver(liveMode, sOnConfigurationUpdateObserver);

        // init event reporter
        mLiveEventReporter = new LiveEventReporter(mContext, LiveEventReporter.ReportScene.SCENE_PUSH);
        // The reporter is given this pusher and the config, so later reports can draw on both.
        mLiveEventReporter.init(this, config);

        // license check
        if (!LicenseManager.isRegistered()){
            String licenseNotRegisteredHelp = "License not registered! Get HELP from https://help.aliyun.com/zh/live/developer-reference/integrate-a-push-sdk-license";
            AlivcLog.e(TAG, licenseNotRegisteredHelp);
            // The exception propagates out of init before isInitialized is set, so isInitialized
            // stays false and a later init call runs doInit again from the start.
            throw new IllegalStateException(licenseNotRegisteredHelp);
        }


        // Reset stream frame counter
        this.audioStreamFrameCounter.reset();
        this.videoStreamFrameCounter.reset();

        // report license
        LicenseManager.LicenseInfo licenseInfo = LicenseManager.getLicenseInfo();
        // License details are reported only when LicenseManager returns them.
        if (licenseInfo != null){
            LicenseEventReport.LicenseEventInfo eventInfo = new LicenseEventReport.LicenseEventInfo();
            eventInfo.id = licenseInfo.id;
            eventInfo.type = licenseInfo.type;
            eventInfo.expiry = licenseInfo.expiry;

            mLiveEventReporter.report(LicenseEventReport.eventType, "license", LicenseEventReport.toMap(eventInfo));
        }

        // An unverified license is logged but does not stop init, unlike an unregistered one.
        if (!LicenseManager.isVerified()){
            String licenseNotVerifiedHelp = "License not verified! Get HELP from https://help.aliyun.com/zh/live/developer-reference/integrate-a-push-sdk-license";
            AlivcLog.e(TAG, licenseNotVerifiedHelp);
        }

        // Crash register
        if (this.mCrashManager == null && config != null && config.getMonitorLevel() != AlivcLivePushMonitorLevel.NONE) {
            // Crash monitoring is created at most once, only for a non-null config whose monitor
            // level is not NONE; crashes are forwarded to the event reporter under the interactive
            // mode's name.
            this.mCrashManager = new AlivcLiveCrashManager();
            this.mCrashManager.start(liveMode.getName(), new AlivcLiveCrashManager.CrashListener() {
                @Override
                public void onCrash(AlivcLivePushConstants.EventType eventType, String eventName, HashMap<String, String> eventParams) {
                    // Checked at crash time, since the reporter is released and set to null in
                    // doDestroy.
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
        // The pusher is attached before the proxy creates its engine, so the proxy has its
        // callback target from the start.
        rtcEngineProxy.init(context, config);

        // Display config and SDK info
        AlivcLog.i(TAG, "initWithConfig: " + config);
        AlivcLog.i(TAG, AlivcLivePushInstance.getSdkBuildInfo());
        AlivcLog.i(TAG, AlivcLivePushInstance.getSdkContextInfo());
    }

    /**
     * Central accessor: returns the proxy's engine, or null before init and after release, logging
     * an error on null. Callers treat null as failure and return -1, a neutral value, or nothing.
     */
    private AliRtcEngine getAliRtcEngineInstance(){
        AliRtcEngine engine = rtcEngineProxy.getEngine();
        if (engine == null) {
            AlivcLog.e(TAG, "Illegal State, you should init first");
        }
        return engine;
    }

    /**
     * Returns the top-level pusher for listener callbacks, or null when none was set, when it was
     * cleared, or when the weakly held pusher has been garbage collected.
     */
    private synchronized AlivcLivePusher getLivePusherReference(){
        return this.mWeakAlivcLivePusher != null ? this.mWeakAlivcLivePusher.get() : null;
    }

    /**
     * Video-only or missing configs skip everything, including the event; the engine result is
     * only logged, because setMute returns nothing.
     */
    private void innerSetMute(boolean mute, AlivcLiveMuteLocalAudioMode muteLocalAudioMode) {
        if (this.isPushHasAudio()) {
            AliRtcEngine aliRtcEngine = this.getAliRtcEngineInstance();
            if (aliRtcEngine == null) {
                return;
            }

            // Maps the public mute mode to the engine's; the engine mode's value is printed in the
            // log line below.
            AliRtcEngine.AliRtcMuteLocalAudioMode aliRtcMuteLocalAudioMode = RtcEnumConverter.toRtcMuteLocalAudioMode(muteLocalAudioMode);
            int errorCode = aliRtcEngine.muteLocalMic(mute, aliRtcMuteLocalAudioMode);
            AlivcLog.i(TAG, "setMute: [end][" + errorCode + "][" + mute + "][" + aliRtcMuteLocalAudioMode.getValue() + "]");

            // Mic mute and unmute are reported as separate events with no parameters, and they are
            // sent whatever error code the engine returned.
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
     * Returns -1 for a video-only or missing config or a missing engine, otherwise the engine's
     * startAudioAccompany result.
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
            bgmConfig.loopCycles = 1;
            bgmConfig.startPosMs = 0;
            // Default volumes are read from the engine, so starting without a config keeps
            // whatever accompaniment volumes are set now.
            bgmConfig.publishVolume = aliRtcEngine.getAudioAccompanyPublishVolume();
            bgmConfig.playoutVolume = aliRtcEngine.getAudioAccompanyPlayoutVolume();
        }

        AliRtcEngine.AliRtcAudioAccompanyConfig audioAccompanyConfig = new AliRtcEngine.AliRtcAudioAccompanyConfig();
        // Stored before the engine call, so setBGMLoop can restart with the same settings even if
        // this start failed.
        this.mAudioAccompanyConfig = audioAccompanyConfig;
        audioAccompanyConfig.onlyLocalPlay = bgmConfig.onlyLocalPlay;
        audioAccompanyConfig.replaceMic = bgmConfig.replaceMic;
        audioAccompanyConfig.loopCycles = bgmConfig.loopCycles;
        audioAccompanyConfig.startPosMs = bgmConfig.startPosMs;
        audioAccompanyConfig.publishVolume = bgmConfig.publishVolume;
        audioAccompanyConfig.playoutVolume = bgmConfig.playoutVolume;

        // The path is kept for setBGMLoop, which restarts the accompaniment from it.
        this.mCurrentBGMPathUrl = musicPath;
        int errorCode = aliRtcEngine.startAudioAccompany(musicPath, audioAccompanyConfig);
        ApiLogHelper.logFormatted(errorCode, "startBGMAsync: [end][", "]", TAG);

        // The event's started flag is true whatever errorCode the engine returned.
        if (this.mLiveEventReporter != null) {
            BgmEvent.BgmEventInfo eventInfo = new BgmEvent.BgmEventInfo();
            eventInfo.started = true;
            eventInfo.config = config;
            this.mLiveEventReporter.report(BgmEvent.eventType, BgmEvent.eventName, BgmEvent.toMap(eventInfo));
        }

        return errorCode;
    }

    /**
     * True only with a config whose main stream is external; switchCamera returns early on it and
     * inputStreamAudioData requires it.
     */
    private boolean isExternStreamPush() {
        return this.mAlivcLivePushConfig != null && this.mAlivcLivePushConfig.isExternMainStream();
    }

    /**
     * Audio is available unless the config is video-only; a null config counts as no audio, which
     * is how these calls fail before init and after destroy.
     */
    private boolean isPushHasAudio() {
        return this.mAlivcLivePushConfig != null && !this.mAlivcLivePushConfig.isVideoOnly();
    }

    /**
     * Video is available unless the config is audio-only; a null config counts as no video.
     */
    private boolean isPushHasVideo() {
        return this.mAlivcLivePushConfig != null && !this.mAlivcLivePushConfig.isAudioOnly();
    }

    /**
     * Sets MAIN as the default dispatch thread for the four listener handlers; dispatches that
     * pass CallbackThread.SUB override it for that call.
     */
    private void registerCallbackHandlers(){
        this.pushInfoCallbackHandler.setThread(CallbackHandler.CallbackThread.MAIN);
        this.pushErrorCallbackHandler.setThread(CallbackHandler.CallbackThread.MAIN);
        this.pushNetworkCallbackHandler.setThread(CallbackHandler.CallbackThread.MAIN);
        this.pushBGMCallbackHandler.setThread(CallbackHandler.CallbackThread.MAIN);
    }

    /**
     * Acts only when the requested state differs from the recorded one. With no engine it returns
     * without changing the flag, so a later call tries again.
     */
    private void registerVideoTextureCallback(boolean register) {
        if (mIsVideoTextureCallbackRegistered != register) {
            AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
            if (aliRtcEngine == null) {
                return;
            }
            AlivcLog.i(TAG, "registerVideoTextureCallback: [" + mIsVideoTextureCallbackRegistered + "->" + register + "]");
            // The flag changes before the engine call, so it follows the request rather than the
            // engine's result.
            mIsVideoTextureCallbackRegistered = register;
            if (register) {
                aliRtcEngine.registerLocalVideoTextureObserver(mAliRtcTextureObserver);
            } else {
                aliRtcEngine.unRegisterLocalVideoTextureObserver();
            }
        }
    }

    /**
     * Duration is the time since pause stamped ResumeTimeHolder.startTimeMs, or 0 if nothing was
     * stamped, and the stamp is reset to 0 afterwards. For example, a pause stamped at 10000 ms
     * and a resume at 12500 ms give 2500. resume passes true and resumeAsync passes false.
     */
    private void reportResumeEvent(boolean success) {
        if (this.mLiveEventReporter != null) {
            ResumeEventReport.ResumeEventInfo eventInfo = new ResumeEventReport.ResumeEventInfo();
            eventInfo.resumed = success;
            eventInfo.durationMs = ResumeTimeHolder.startTimeMs == 0 ? 0 : System.currentTimeMillis() - ResumeTimeHolder.startTimeMs;

            this.mLiveEventReporter.report(ResumeEventReport.eventType, ResumeEventReport.eventName, ResumeEventReport.toMap(eventInfo));
            ResumeTimeHolder.startTimeMs = 0;
        }
    }

    /**
     * Reports a snapshot of the push config as a start event. withAudio picks the with-audio event
     * type and restart is stored in the event; nothing is sent unless both a reporter and a config
     * exist.
     */
    private void reportStartPushEvent(boolean withAudio, boolean restart) {
        if (this.mLiveEventReporter != null && this.mAlivcLivePushConfig != null) {
            PushStartEventReport.PushStartEventInfo eventInfo = new PushStartEventReport.PushStartEventInfo();
            eventInfo.restart = restart;
            eventInfo.resolution = this.mAlivcLivePushConfig.getResolution().toString().substring(11);
            // A channel count of 1 is reported as single, any other count as dual.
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
            // Integer arithmetic: retry count times retry interval, divided by 1000 and truncated.
            // For example, 3 retries at 1500 give 4500 / 1000 = 4.
            eventInfo.retryTotalSeconds = (this.mAlivcLivePushConfig.getConnectRetryCount() * this.mAlivcLivePushConfig.getConnectRetryInterval() / 1000);

            if (withAudio) {
                this.mLiveEventReporter.report(PushStartWithAudioEventReport.eventType, PushStartWithAudioEventReport.eventName, PushStartWithAudioEventReport.toMap(eventInfo));
            } else {
                this.mLiveEventReporter.report(PushStartEventReport.eventType, PushStartEventReport.eventName, PushStartEventReport.toMap(eventInfo));
            }
        }
    }

    /**
     * Releases the engine through the proxy and starts pushing again with the URL the proxy
     * returns, read after the release. restartPush, restartPushAsync and reconnectPushAsync all go
     * through here.
     */
    private void restartPushInternal() {
        rtcEngineProxy.release();
        rtcEngineProxy.startPush(getPushUrl());
    }

    /**
     * Returns -1 for a video-only or missing config or a missing engine. For disable it returns 0,
     * since errorCode is set only on the enable path.
     */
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
            aliRtcEngine.stopIntelligentDenoise();
        }
        AlivcLog.i(TAG, "setAudioDenoiseInternal: [end][" + errorCode + "][" + enable + "]");

        return errorCode;
    }

    /**
     * Seeds the camera-front flag and the cached bitrates from the config; a camera type of 1 sets
     * mIsCameraFront. With no config the fields keep their current values.
     */
    private void setDefaultValues(){
        if (this.mAlivcLivePushConfig == null) {
            return;
        }

        this.mIsCameraFront = this.mAlivcLivePushConfig.getCameraType() == 1;
        this.mCurrentTargetBitrate = this.mAlivcLivePushConfig.getTargetVideoBitrate();
        this.mCurrentMinBitrate = this.mAlivcLivePushConfig.getMinVideoBitrate();
    }

    /**
     * Derives both flags from the mode: BOTH_MIRROR sets both, ONLY_PREVIEW_MIRROR only preview,
     * ONLY_PUSH_MIRROR only push, and any other mode clears both. The flags are written to the
     * config before the engine call, so they change even if the engine rejects the mode.
     */
    private int setVideoMirrorModeInternal(AlivcLiveVideoMirrorMode mirrorMode) {
        if (!this.isPushHasVideo()) {
            return -1;
        }
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        boolean previewMirror = mirrorMode == AlivcLiveVideoMirrorMode.BOTH_MIRROR || mirrorMode == AlivcLiveVideoMirrorMode.ONLY_PREVIEW_MIRROR;
        boolean pushMirror = mirrorMode == AlivcLiveVideoMirrorMode.BOTH_MIRROR || mirrorMode == AlivcLiveVideoMirrorMode.ONLY_PUSH_MIRROR;

        this.mAlivcLivePushConfig.setPreviewMirror(previewMirror);
        this.mAlivcLivePushConfig.setPushMirror(pushMirror);

        AliRtcEngine.AliRtcVideoPipelineMirrorMode pipelineMirrorMode = RtcEnumConverter.toRtcPipelineMirrorMode(mirrorMode);
        int errorCode = aliRtcEngine.setVideoMirrorMode(pipelineMirrorMode);
        AlivcLog.i(TAG, "setVideoMirrorModeInternal: [end][" + errorCode + "][PREVIEW][" + previewMirror + "][PUSH][" + pushMirror + "][" + pipelineMirrorMode + "]");

        return errorCode;
    }

    /**
     * The checks run in order: an active last-mile probe only logs and returns, an empty URL or
     * one without the RTC stream prefix throws IllegalArgumentException, and a missing engine
     * returns quietly.
     */
    private void startPushInternal(String pushUrl) {
        if (this.mIsNetworkLastMileDetecting) {
            String tips = "Network quality detection needs to be called before streaming, and it cannot be called after streaming.";
            AlivcLog.e(TAG, tips);
            return;
        }

        if (TextUtils.isEmpty(pushUrl)) {
            throw new IllegalArgumentException("push url is null or empty!");
        }

        // The prefix comes from AlivcLiveStreamRtc, so only URLs of the RTC stream type are
        // accepted.
        if (!pushUrl.startsWith(AlivcLiveStreamType.AlivcLiveStreamRtc.getPrefix())) {
            throw new IllegalArgumentException("push url with error prefix! Use prefix as: " + AlivcLiveStreamType.AlivcLiveStreamRtc.getPrefix());
        }

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null){
            return;
        }

        rtcEngineProxy.startPush(pushUrl);
    }

    /**
     * Drops the four listeners that registerCallbackHandlers set up; the texture-path handlers are
     * cleared separately.
     */
    private void unregisterCallbackHandlers(){
        this.pushInfoCallbackHandler.clear();
        this.pushErrorCallbackHandler.clear();
        this.pushNetworkCallbackHandler.clear();
        this.pushBGMCallbackHandler.clear();
    }

    // 更新预览View
    private void updatePreviewView(Context context,
                                   final FrameLayout previewContainer,
                                   final boolean isPublish) {
        // Runs on the main thread because it changes views. The engine and config are read when
        // the runnable runs, not when updatePreviewView was called.
        MainThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                AlivcLog.i("AlivcRTCLivePusherImpl", "[UI] updatePreviewView: [" + isPublish + "]");
                AliRtcEngine engine = getAliRtcEngineInstance();
                if (engine == null) {
                    return;
                }
                if (mAlivcLivePushConfig == null) {
                    AlivcLog.e("AlivcRTCLivePusherImpl", "[UI] push config is null");
                    return;
                }
                //1. 先移除老的
                cleanPreviewView();
                //2. 添加新的
                if (null != previewContainer) {
                    // Render mode, mirror and rotation come from the config at run time; mirror
                    // also depends on mIsCameraFront, so it follows the camera in use.
                    AliRtcEngine.AliRtcRenderMode previewDisplayMode = RtcEnumConverter
                            .toRenderMode(mAlivcLivePushConfig.getPreviewDisplayMode());
                    boolean previewMirror = mAlivcLivePushConfig.isPreviewMirror();
                    AliRtcEngine.AliRtcRenderMirrorMode mirrorMode = RtcEnumConverter.toRenderMirrorMode(mIsCameraFront,
                            previewMirror);
                    AliRtcEngine.AliRtcRotationMode rotationMode = RtcEnumConverter
                            .toRotationMode(AlivcPreviewRotationEnum
                                    .fromValue(mAlivcLivePushConfig.getPreviewRotation()));
                    // The proxy creates the canvas and its view from the given context, using the
                    // isPublish flag and the three modes.
                    AliRtcEngine.AliRtcVideoCanvas videoCanvas = rtcEngineProxy
                            .createPreviewCanvas(context, isPublish, previewDisplayMode, mirrorMode, rotationMode);

                    // The fields are saved only for a canvas with a view; on failure the old
                    // preview has already been removed, so the pusher is left with no preview.
                    if (videoCanvas != null && videoCanvas.view != null) {
                        mPreviewContainer = previewContainer;
                        mVideoCanvas = videoCanvas;
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        // The view is added to fill the container in both directions.
                        previewContainer.addView(videoCanvas.view, lp);
                        AlivcLog.i("AlivcRTCLivePusherImpl", "[UI][ADD][PUB]: [" + previewContainer + "]["
                                + videoCanvas.view + "]");
                        // The engine gets the canvas only after its view is in the container.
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

    /**
     * Returns -1 for a null config, a video-only or missing config, or a missing engine; otherwise
     * the engine's result for the converted config. Unlike inputStreamAudioData, it does not
     * record the returned id anywhere.
     */
    @Override
    public int addExternalAudioStream(AlivcLivePushExternalAudioStreamConfig config) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] addExternalAudioStream: [" + config + "]");
        if (config == null) {
            return -1;
        }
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

    /**
     * A null or unchanged resolution returns early. Otherwise the change is reported, the config's
     * resolution and its initial, target and minimum bitrates are replaced by the interactive-mode
     * values for the new resolution, the caches follow, and the proxy gets the resolution and both
     * bitrates.
     */
    @Override
    public void changeResolution(AlivcResolutionEnum resolution) {
        if (resolution == null) {
            AlivcLog.e("AlivcRTCLivePusherImpl", "Resolution can not be null!");
            return;
        }
        AlivcResolutionEnum oldResolution = mAlivcLivePushConfig != null ?
                mAlivcLivePushConfig.getResolution() : null;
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
            // Read before the config is changed below, so it is the old resolution.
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
            mAlivcLivePushConfig.setInitialVideoBitrate(
                    AlivcResolutionEnum.getInitBitrate(resolution, AlivcLiveMode.AlivcLiveInteractiveMode));
            mAlivcLivePushConfig.setTargetVideoBitrate(
                    AlivcResolutionEnum.getTargetBitrate(resolution, AlivcLiveMode.AlivcLiveInteractiveMode));
            mAlivcLivePushConfig.setMinVideoBitrate(
                    AlivcResolutionEnum.getMinBitrate(resolution, AlivcLiveMode.AlivcLiveInteractiveMode));

            mCurrentTargetBitrate = mAlivcLivePushConfig.getTargetVideoBitrate();
            mCurrentMinBitrate = mAlivcLivePushConfig.getMinVideoBitrate();
        }

        // Without a config the proxy still gets the new resolution, together with the cached
        // bitrates that were in place before.
        rtcEngineProxy.applyResolution(resolution);
        rtcEngineProxy.setTargetBitrate(mCurrentTargetBitrate);
        rtcEngineProxy.setMinBitrate(mCurrentMinBitrate);
    }

    /**
     * Double-checked: a fast unlocked return when already destroyed, then a re-check under the
     * lock so two threads cannot both run doDestroy.
     */
    @Override
    public void destroy() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] destroy");
        if (!isInitialized) {
            AlivcLog.w("AlivcRTCLivePusherImpl", "already destroyed");
            return;
        }
        mCallMethodLock.lock();
        try {
            if (isInitialized) {
                doDestroy();
                isInitialized = false;
                AlivcLog.i("AlivcRTCLivePusherImpl", "destroy: [end]");
            }
        } finally {
            mCallMethodLock.unlock();
        }
    }

    /**
     * Converts the source and observer config to engine types; -1 means there was no engine.
     */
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

    /**
     * Interval, smoothing and report flag are passed unchanged; -1 means there was no engine.
     */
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

    /**
     * Goes through the proxy singleton rather than the engine, so no engine null check happens
     * here; -1 only for an audio-only or missing config.
     */
    @Override
    public int enableLocalCamera(boolean enable) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] enableLocalCamera: [" + enable + "]");
        if (!isPushHasVideo()) {
            return -1;
        }
        return RtcEngineProxy.getInstance().enableCamera(enable);
    }

    /**
     * Returns -1 without an engine, otherwise the engine's result.
     */
    @Override
    public int enableSEIVideoStream(boolean enable) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] enableSEIVideoStream: [" + enable + "]");
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return -1;
        }
        return engine.enableSEIVideoStream(enable);
    }

    /**
     * Returns -1 without an engine; the engine's result is logged and returned.
     */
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

    /**
     * Only x and y reach the engine, as its camera focus point.
     */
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

    /**
     * Audio effect volume getters return -1 without an engine.
     */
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

    /**
     * Returns -1 for a video-only or missing config or a missing engine, otherwise the engine's
     * current accompaniment position.
     */
    @Override
    public int getBGMCurrentPosition() {
        if (!isPushHasAudio()) {
            return -1;
        }
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return -1;
        }
        return engine.getAudioAccompanyCurrentPosition();
    }

    /**
     * Same gating as getBGMCurrentPosition, returning the accompaniment duration.
     */
    @Override
    public int getBGMDuration() {
        if (!isPushHasAudio()) {
            return -1;
        }
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return -1;
        }
        return engine.getAudioAccompanyDuration();
    }

    /**
     * isCamera chooses the camera or screen stream type for the query; UNKNOWN is returned without
     * an engine.
     */
    @Override
    public AlivcLiveVideoCodecManufacturer getCurrentEncoderManufacturer(boolean isCamera) {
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

    /**
     * Returns 0 without an engine; the engine's value is cast to int.
     */
    @Override
    public int getCurrentExposure() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] getCurrentExposure");
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return 0;
        }
        return (int) engine.GetCurrentExposure();
    }

    @Override
    public AlivcLivePushStats getCurrentStatus() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] getCurrentStatus");
        // 直播的老接口，xrtc这边没有这些信息，返回null即可
        return null;
    }

    /**
     * Returns 1 without an engine, the same fallback as getMaxZoom; the engine's value is cast to
     * int.
     */
    @Override
    public int getCurrentZoom() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] getCurrentZoom");
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return 1;
        }
        return (int) engine.GetCurrentZoom();
    }

    @Override
    public AlivcLivePushError getLastError() {
        AlivcLog.e("AlivcRTCLivePusherImpl", "[API-Pusher] getLastError failed! " +
                "In interactive mode, this API is not supported!");
        return AlivcLivePushError.ALIVC_COMMON_RETURN_SUCCESS;
    }

    /**
     * Latest snapshot built by onPushStatistics; null before the first statistics callback and
     * after destroy.
     */
    @Override
    public AlivcLivePushStatsInfo getLivePushStatsInfo() {
        return mCurrentPushStatsInfo;
    }

    @Override
    public String getLiveTraceId() {
        // 直播的老接口，xrtc这边没有这些信息，返回空字符串即可
        return "";
    }

    /**
     * Returns 1 without an engine, so setZoom's cap is 1 in that case; the engine's factor is cast
     * to int.
     */
    @Override
    public int getMaxZoom() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] getMaxZoom");
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return 1;
        }
        return (int) engine.GetCameraMaxZoomFactor();
    }

    /**
     * Returns null without an engine, otherwise the engine's value for the name.
     */
    @Override
    public String getParameter(String name) {
        AliRtcEngine engine = getAliRtcEngineInstance();
        String ret = null;
        if (engine != null) {
            ret = engine.getParameter(name);
        }
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] getParameter: [" + name + "][" + ret + "]");
        return ret;
    }

    /**
     * The URL is owned by the proxy, which restartPushInternal also reads.
     */
    @Override
    public String getPushUrl() {
        return rtcEngineProxy.getPushUrl();
    }

    /**
     * Returns 0 without an engine; the engine's value is cast to int.
     */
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

    /**
     * Returns null without an engine. H265 from the encoder maps to H265; every other format,
     * including an unknown one, reports H264.
     */
    @Override
    public AlivcEncodeType getVideoCodecType() {
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return null;
        }
        AliRtcEngine.AliRtcVideoFormat format =
                engine.getVideoCodecType(AliRtcEngine.AliRtcVideoCodecKindType.AliRtcVideoCodecKind_Encoder);
        if (format == AliRtcEngine.AliRtcVideoFormat.AliRtcVideoFormatH265) {
            return AlivcEncodeType.Encode_TYPE_H265;
        } else {
            return AlivcEncodeType.Encode_TYPE_H264;
        }
    }

    /**
     * Returns the config's video config, or null before init and after destroy.
     */
    @Override
    public AlivcLivePushVideoConfig getVideoConfig() {
        AlivcLivePushVideoConfig ret = mAlivcLivePushConfig != null ?
                mAlivcLivePushConfig.getVideoConfig() : null;
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] getVideoConfig: [" + ret + "]");
        return ret;
    }

    /**
     * Same double-checked pattern as destroy; a second init while initialized only logs a warning.
     */
    @Override
    public void init(Context context, AlivcLivePushConfig config) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] init");
        if (isInitialized) {
            AlivcLog.w("AlivcRTCLivePusherImpl", "already initialized!");
            return;
        }
        mCallMethodLock.lock();
        try {
            if (!isInitialized) {
                doInit(context, config);
                isInitialized = true;
                AlivcLog.i("AlivcRTCLivePusherImpl", "init: [end]");
            }
        } finally {
            mCallMethodLock.unlock();
        }
    }



    /**
     * Feeds external PCM to the engine, only for an external-main-stream config that has audio.
     * The first call creates the external stream from that call's sample rate and channel count;
     * later calls reuse the stream, so a later change in format does not change the stream's
     * config.
     */
    @Override
    public void inputStreamAudioData(byte[] frame, int width,
                                     int sampleRate, int channels, long timeMs) {
        if (!isExternStreamPush() || !isPushHasAudio()) {
            return;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return;
        }

        // The proxy's id decides whether the stream exists, so the stream persists across calls
        // for as long as the proxy keeps it.
        if (rtcEngineProxy.getExternalAudioStreamId() == -1) {
            // An engine parameter turns off system audio device recording before the external
            // stream is added.
            String rtcEngineParameter = "{\"audio\":{\"enable_system_audio_device_record\":\"FALSE\"}}";
            aliRtcEngine.setParameter(rtcEngineParameter);

            AliRtcEngine.AliRtcExternalAudioStreamConfig audioConfig = new AliRtcEngine.AliRtcExternalAudioStreamConfig();
            audioConfig.sampleRate = sampleRate;
            audioConfig.channels = channels;
            int externalAudioStreamId = aliRtcEngine.addExternalAudioStream(audioConfig);

            // The id is kept both here and in the proxy; if the add returns -1, the push below is
            // skipped and the next frame tries to create the stream again.
            mExternalAudioStreamId = externalAudioStreamId;
            rtcEngineProxy.setExternalAudioStreamId(externalAudioStreamId);

            AlivcLog.i("AlivcRTCLivePusherImpl", "inputStreamAudioData: [end][" + externalAudioStreamId + "][" + width + "][" + sampleRate + "][" + channels + "]");
        }

        if (mExternalAudioStreamId != -1) {
            AliRtcEngine.AliRtcAudioFrame audioFrame = new AliRtcEngine.AliRtcAudioFrame();
            audioFrame.data = frame;
            // 16-bit PCM: two bytes per sample per channel
            audioFrame.numSamples = width / (channels * 2);
            audioFrame.numChannels = channels;
            audioFrame.sampleRate = sampleRate;
            audioFrame.bytesPerSample = 2;
            aliRtcEngine.pushExternalAudioStreamRawData(rtcEngineProxy.getExternalAudioStreamId(), audioFrame);

            // Counted only after a frame was handed to the engine.
            audioStreamFrameCounter.onFrame(timeMs);
        }
    }

    /**
     * Copies the native buffer into a byte array and passes length on as the byte count that
     * inputStreamAudioData divides into samples.
     */
    @Override
    public void inputStreamAudioPtr(long frameBuf, int length,
                                    int sampleRate, int channels, long timeMs) {
        inputStreamAudioData(NativeBufferUtils.toBytes(frameBuf), length,
                sampleRate, channels, timeMs);
    }

    /**
     * Pushes one external raw frame onto the camera track in the config's external image format; a
     * format the converter cannot map returns without pushing or counting.
     */
    @Override
    public void inputStreamVideoData(byte[] image, int width, int height,
                                     int stride, int size, long timeMs, int rotation) {
        if (!isPushHasVideo()) {
            return;
        }

        if (mAlivcLivePushConfig == null) {
            return;
        }

        AliRtcEngine.AliRtcVideoFormat videoFormat = RtcEnumConverter.toVideoFormat(
                mAlivcLivePushConfig.getAlivcExternMainImageFormat());
        if (videoFormat == null) {
            return;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return;
        }

        AliRtcEngine.AliRtcRawDataFrame rawDataFrame = new AliRtcEngine.AliRtcRawDataFrame();
        rawDataFrame.format = videoFormat;
        rawDataFrame.width = width;
        rawDataFrame.height = height;
        rawDataFrame.rotation = rotation;
        rawDataFrame.videoFrameLength = size;
        rawDataFrame.frame = image;
        rawDataFrame.timestamp = timeMs;
        aliRtcEngine.pushExternalVideoFrame(rawDataFrame, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);

        videoStreamFrameCounter.onFrame(timeMs);
    }

    @Override
    public void inputStreamVideoPtr(long frameBuf, int width, int height, int stride,
                                    int size, long timeMs, int rotation) {

    }

    /**
     * Reports face-mode auto focus support; false without an engine.
     */
    @Override
    public boolean isCameraSupportAutoFocus() {
        boolean isSupportAutoFocus = false;
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            isSupportAutoFocus = aliRtcEngine.isCameraAutoFocusFaceModeSupported();
        }
        ApiLogHelper.logBool("[API-Pusher] isCameraSupportAutoFocus: [end][", "]", "AlivcRTCLivePusherImpl", isSupportAutoFocus);
        return isSupportAutoFocus;
    }

    @Override
    public boolean isCameraSupportFlash() {
        return true;
    }

    /**
     * Same answer as isPushing; both ask the proxy.
     */
    @Override
    public boolean isNetworkPushing() {
        return rtcEngineProxy.isPushing();
    }

    @Override
    public boolean isPushing() {
        return rtcEngineProxy.isPushing();
    }

    @Override
    public boolean isSpeakerphoneOn() {
        boolean isSpeakerphoneOn = false;
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] isSpeakerphoneOn");
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return false;
        }
        isSpeakerphoneOn = aliRtcEngine.isSpeakerOn();
        return isSpeakerphoneOn;
    }

    /**
     * Returns -1 for an audio-only or missing config or a missing engine, otherwise the engine's
     * result for the camera track.
     */
    @Override
    public int muteLocalCamera(boolean mute) {
        ApiLogHelper.logBool("[API-Pusher] muteLocalCamera: [", "]", "AlivcRTCLivePusherImpl", mute);

        if (!isPushHasVideo()) {
            return -1;
        }


        int ret = -1;
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return ret;
        }

        ret = aliRtcEngine.muteLocalCamera(mute, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        ApiLogHelper.logInt(ret, "muteLocalCamera: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    /**
     * Engine callbacks from here on are forwarded to the listener of their kind; many of them pass
     * getLivePusherReference, which is null after destroy.
     */
    @Override
    public void onAudioPublishStateChanged(final AlivcLivePublishState oldState,
                                           final AlivcLivePublishState newState) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushInfo] onAudioPublishStateChanged: [" + oldState + "->" + newState + "]");
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener callback) {
                callback.onAudioPublishStateChanged(oldState, newState);
            }
        });
    }

    /**
     * Maps the engine's auth-expired event onto the token-expired network callback.
     */
    @Override
    public void onAuthInfoExpired() {
        AlivcLog.e("AlivcRTCLivePusherImpl", "[CBK-PushNetwork] onPushURLTokenExpired");
        pushNetworkCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushNetworkListener>() {
            @Override
            public void invoke(AlivcLivePushNetworkListener callback) {
                callback.onPushURLTokenExpired(getLivePusherReference());
            }
        });
    }

    /**
     * Maps the engine's auth-will-expire event onto the token-will-expire network callback.
     */
    @Override
    public void onAuthInfoWillExpire() {
        AlivcLog.e("AlivcRTCLivePusherImpl", "[CBK-PushNetwork] onPushURLTokenWillExpire");
        pushNetworkCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushNetworkListener>() {
            @Override
            public void invoke(AlivcLivePushNetworkListener callback) {
                callback.onPushURLTokenWillExpire(getLivePusherReference());
            }
        });
    }

    /**
     * BGM callbacks go through the BGM handler on its default main thread.
     */
    @Override
    public void onBGMCompleted() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushBGM] onCompleted");
        pushBGMCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushBGMListener>() {
            @Override
            public void invoke(AlivcLivePushBGMListener callback) {
                callback.onCompleted();
            }
        });
    }

    public void onBGMDownloadTimeout() {
        AlivcLog.e("AlivcRTCLivePusherImpl", "[CBK-PushBGM] onDownloadTimeout");
        pushBGMCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushBGMListener>() {
            @Override
            public void invoke(AlivcLivePushBGMListener callback) {
                callback.onDownloadTimeout();
            }
        });
    }

    @Override
    public void onBGMOpenFailed() {
        AlivcLog.e("AlivcRTCLivePusherImpl", "[CBK-PushBGM] onOpenFailed");
        pushBGMCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushBGMListener>() {
            @Override
            public void invoke(AlivcLivePushBGMListener callback) {
                callback.onOpenFailed();
            }
        });
    }

    @Override
    public void onBGMPaused() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushBGM] onPaused");
        pushBGMCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushBGMListener>() {
            @Override
            public void invoke(AlivcLivePushBGMListener callback) {
                callback.onPaused();
            }
        });
    }

    /**
     * Progress is dispatched on the SUB thread instead of the main-thread default, and is not
     * logged.
     */
    @Override
    public void onBGMProgress(final long current, final long total) {
        pushBGMCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushBGMListener>() {
            @Override
            public void invoke(AlivcLivePushBGMListener callback) {
                callback.onProgress(current, total);
            }
        }, CallbackHandler.CallbackThread.SUB);
    }

    @Override
    public void onBGMResumed() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushBGM] onResumed");
        pushBGMCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushBGMListener>() {
            @Override
            public void invoke(AlivcLivePushBGMListener callback) {
                callback.onResumed();
            }
        });
    }

    @Override
    public void onBGMStarted() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushBGM] onBGMStarted");
        pushBGMCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushBGMListener>() {
            @Override
            public void invoke(AlivcLivePushBGMListener callback) {
                callback.onStarted();
            }
        });

    }

    @Override
    public void onBGMStopped() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushBGM] onStopped");
        pushBGMCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushBGMListener>() {
            @Override
            public void invoke(AlivcLivePushBGMListener callback) {
                callback.onStopped();
            }
        });
    }

    /**
     * A server kick is reported as an error event with the generic failed code and the playback
     * code in its message, and it reaches listeners as a kicked-out type decoded from the same
     * code.
     */
    @Override
    public void onBye(final int playbackCode) {
        ApiLogHelper.logInt(playbackCode, "[CBK-PushInfo] onKickedOutByServer: [", "]", "AlivcRTCLivePusherImpl");
        if (mLiveEventReporter != null) {
            ErrorReport.Params params = new ErrorReport.Params();
            params.code = AlivcLivePushError.ALIVC_COMMON_RETURN_FAILED.getCode();
            params.message = ApiLogHelper.concatInt(playbackCode, "kicked out by server, code: ");
            mLiveEventReporter.report(ErrorReport.EVENT_TYPE, ErrorReport.EVENT_NAME,
                    ErrorReport.toMap(params));
        }

        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener callback) {
                callback.onKickedOutByServer(getLivePusherReference(), AlivcLivePushKickedOutType.fromCode(playbackCode));
            }
        });
    }

    /**
     * Listeners are told before the event is reported; err and msg go only into the report, since
     * the listener callback takes just the pusher.
     */
    @Override
    public void onConnectFail(final int err, final String msg) {
        AlivcLog.e("AlivcRTCLivePusherImpl", "[CBK-PushNetwork] onConnectFail");

        pushNetworkCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushNetworkListener>() {
            @Override
            public void invoke(AlivcLivePushNetworkListener callback) {
                callback.onConnectFail(getLivePusherReference());
            }
        });

        if (mLiveEventReporter != null) {
            ConnectFailReport.Params params = new ConnectFailReport.Params();
            params.code = err;
            params.message = msg;
            mLiveEventReporter.report(ConnectFailReport.EVENT_TYPE, ConnectFailReport.EVENT_NAME,
                    ConnectFailReport.toMap(params));
        }
    }

    /**
     * Recovery is passed to listeners as network recovery and reported with empty parameters.
     */
    @Override
    public void onConnectRecovery() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushNetwork] onNetworkRecovery");
        pushNetworkCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushNetworkListener>() {
            @Override
            public void invoke(AlivcLivePushNetworkListener callback) {
                callback.onNetworkRecovery(getLivePusherReference());
            }
        });

        if (mLiveEventReporter != null) {
            NetworkRecoveryReport.Params params = new NetworkRecoveryReport.Params();
            mLiveEventReporter.report(NetworkRecoveryReport.EVENT_TYPE,
                    NetworkRecoveryReport.EVENT_NAME,
                    NetworkRecoveryReport.toMap(params));
        }
    }

    public void onConnectionLost() {
        AlivcLog.e("AlivcRTCLivePusherImpl", "[CBK-PushNetwork] onConnectionLost");
        pushNetworkCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushNetworkListener>() {
            @Override
            public void invoke(AlivcLivePushNetworkListener callback) {
                callback.onConnectionLost(getLivePusherReference());
            }
        });

        if (mLiveEventReporter != null) {
            ConnectionLostReport.Params params = new ConnectionLostReport.Params();
            mLiveEventReporter.report(ConnectionLostReport.EVENT_TYPE, ConnectionLostReport.EVENT_NAME,
                    ConnectionLostReport.toMap(params));
        }
    }

    /**
     * Logged as a warning, then passed on with the status and reason unchanged.
     */
    @Override
    public void onConnectionStatusChange(final AlivcLiveConnectionStatus status, final AlivcLiveConnectionStatusChangeReason reason) {
        AlivcLog.w("AlivcRTCLivePusherImpl", "[CBK-PushNetwork] onConnectionStatusChange: [" + status + "][" + reason + "]");
        pushNetworkCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushNetworkListener>() {
            @Override
            public void invoke(AlivcLivePushNetworkListener callback) {
                callback.onConnectionStatusChange(getLivePusherReference(), status, reason);
            }
        });
    }

    /**
     * Passes the engine's dual audio push state to the info listener.
     */
    @Override
    public void onDualAudioFramePushState(boolean enable) {
        ApiLogHelper.logBool("[Callback-PushInfo] onLocalDualAudioStreamPushState: [", "]", "AlivcRTCLivePusherImpl", enable);
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener callback) {
                callback.onLocalDualAudioStreamPushState(getLivePusherReference(), enable);
            }
        });
    }

    /**
     * Looks up the error object by code, then overwrites its code and message with the engine's
     * values before dispatching it and reporting the same code and message.
     */
    @Override
    public void onError(final int err, final String msg) {
        AlivcLivePushError pushError = AlivcLivePushError.getErrorByCode(err);
        pushError.setCode(err);
        pushError.setMsg(msg);

        AlivcLog.e("AlivcRTCLivePusherImpl", "[CBK-PushError] onSDKError: [" + pushError + "]");
        pushErrorCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushErrorListener>() {
            @Override
            public void invoke(AlivcLivePushErrorListener callback) {
                callback.onSDKError(getLivePusherReference(), pushError);
            }
        });

        if (mLiveEventReporter != null) {
            ErrorReport.Params params = new ErrorReport.Params();
            params.code = err;
            params.message = msg;
            mLiveEventReporter.report(ErrorReport.EVENT_TYPE, ErrorReport.EVENT_NAME,
                    ErrorReport.toMap(params));
        }
    }

    /**
     * Packets sent while not pushing are ignored, so the flag only covers the current push
     * session.
     */
    @Override
    public void onFirstAudioPacketSent(int userId) {
        boolean onPushing = isPushing();
        if (onPushing) {
            isPushSentAudioPacket = true;
            checkFirstFrameSent();
        }
    }

    /**
     * Forwards the engine's first previewed frame to the info listener.
     */
    @Override
    public void onFirstFramePreviewed() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushInfo] onFirstFramePreviewed");
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener callback) {
                callback.onFirstFramePreviewed(getLivePusherReference());
            }
        });
    }

    /**
     * Mirror of onFirstAudioPacketSent for video packets.
     */
    @Override
    public void onFirstVideoPacketSent(int userId) {
        boolean onPushing = isPushing();
        if (onPushing) {
            isPushSentVideoPacket = true;
            checkFirstFrameSent();
        }
    }

    @Override
    public void onLastMileDetectResultWithBandWidth(final int statusCode, AliRtcEngine.AlirtcNetworkQualityProbeResult result) {
        // A null result is dropped without calling listeners; otherwise its fields are copied into
        // the public probe result and passed on with the status code.
        if (result == null) {
            return;
        }

        final AlivcLiveNetworkQualityProbeResult probeResult = new AlivcLiveNetworkQualityProbeResult();
        probeResult.rtt = result.rtt;
        probeResult.upLinkLossRate = result.uplinkPacketLossRate;
        probeResult.upLinkJitter = result.upLinkJitter;
        probeResult.upLinkBandWidth = result.upLinkAvailableBandwidth;
        probeResult.downLinkLossRate = result.downLinkPacketLossRate;
        probeResult.downLinkJitter = result.downLinkJitter;
        probeResult.downLinkBandWidth = result.downLinkAvailableBandwidth;
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushNetwork] onLastMileDetectResultWithBandWidth: [" + statusCode + "][" + probeResult + "]");
        pushNetworkCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushNetworkListener>() {
            @Override
            public void invoke(AlivcLivePushNetworkListener callback) {
                callback.onLastMileDetectResultWithBandWidth(getLivePusherReference(), statusCode, probeResult);
            }
        });
    }

    // region ---------------------------- Rtc Engine CallBack ----------------------------

    @Override
    public void onRtcConnectionStatusFailed(AliRtcEngine.AliRtcConnectionStatusChangeReason reason) {
        // Before the first-frame flag is set, a failed RTC connection is reported as a connect
        // failure carrying the reason code. After that, it is handled as a lost connection
        // instead.
        if (isPushSentFirstFrameEvent) {
            onConnectionLost();
        } else {
            // A null reason becomes error code -1 in both the report and the message.
            int errCode = reason != null ? reason.getValue() : -1;
            String errMsg = ApiLogHelper.formatMessage(errCode, "rtc connection status failed, ");
            onConnectFail(errCode, errMsg);
        }
    }

    @Override
    public void onLastMileDetectResultWithQuality(AliRtcEngine.AliRtcNetworkQuality aliRtcNetworkQuality) {
        // A null quality is dropped; otherwise it is converted to the public quality enum before
        // dispatch.
        if (aliRtcNetworkQuality == null) {
            return;
        }
        final AlivcLiveNetworkQuality networkQuality = RtcEnumConverter.convertNetworkQuality(aliRtcNetworkQuality);
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushNetwork] onLastMileDetectResultWithQuality: [" + networkQuality + "]");
        pushNetworkCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushNetworkListener>() {
            @Override
            public void invoke(AlivcLivePushNetworkListener listener) {
                listener.onLastMileDetectResultWithQuality(getLivePusherReference(), networkQuality);
            }
        });
    }

    @Override
    public void onLiveMixTranscodingStateChanged(String method, int state, int errCode) {
        // Only reported as an event, with method stored as the task id; no listener is called.
        if (mLiveEventReporter != null) {
            InteractiveMpuEvent.Params params = new InteractiveMpuEvent.Params();
            params.taskId = method;
            params.state = state;
            params.code = errCode;
            mLiveEventReporter.report(InteractiveMpuEvent.EVENT_TYPE, "interactiveMPU",
                    InteractiveMpuEvent.encode(params));
        }
    }

    @Override
    public void onLocalRecordEvent(final AlivcLiveRecordMediaEvent event, final String value) {
        // Event and value are passed to the info listener without a pusher reference.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushInfo] onLocalRecordEvent: [" + event + "][" + value + "]");
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener listener) {
                listener.onLocalRecordEvent(event, value);
            }
        });
    }

    @Override
    public void onLowPerformance() {
        // Only reported, with the SDK low-performance error's code and message; no listener is
        // called.
        if (mLiveEventReporter != null) {
            LowPerformanceEvent.Params params = new LowPerformanceEvent.Params();
            AlivcLivePushError error = AlivcLivePushError.ALIVC_PUSHER_ERROR_SDK_LIVE_PUSH_LOW_PERFORMANCE;
            params.code = error.getCode();
            params.message = error.getMsg();
            mLiveEventReporter.report(LowPerformanceEvent.EVENT_TYPE, LowPerformanceEvent.EVENT_NAME,
                    LowPerformanceEvent.encode(params));
        }
    }

    @Override
    public void onMicrophoneVolumeUpdate(final int current) {
        // Dispatched on the SUB thread and not logged.
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener listener) {
                listener.onMicrophoneVolumeUpdate(getLivePusherReference(), current);
            }
        }, CallbackHandler.CallbackThread.SUB);
    }

    @Override
    public void onNetworkPoor() {
        // Listeners are told first, then a network-poor event with empty parameters is reported.
        AlivcLog.w("AlivcRTCLivePusherImpl", "[CBK-PushNetwork] onNetworkPoor");
        pushNetworkCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushNetworkListener>() {
            @Override
            public void invoke(AlivcLivePushNetworkListener listener) {
                listener.onNetworkPoor(getLivePusherReference());
            }
        });
        if (mLiveEventReporter != null) {
            NetworkPoorEvent.Params params = new NetworkPoorEvent.Params();
            mLiveEventReporter.report(NetworkPoorEvent.EVENT_TYPE, NetworkPoorEvent.EVENT_NAME,
                    NetworkPoorEvent.encode(params));
        }
    }

    @Override
    public void onNetworkQualityChange(final AlivcLiveNetworkQuality status, final AlivcLiveNetworkQuality status1) {
        // Both quality values reach the listener unchanged and without a pusher reference.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushNetwork] onNetworkQualityChange: [" + status + "][" + status1 + "]");
        // Invoke callback handler
        pushNetworkCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushNetworkListener>() {
            @Override
            public void invoke(AlivcLivePushNetworkListener listener) {
                listener.onNetworkQualityChanged(status, status1);
            }
        });
    }

    @Override
    public void onPreviewStarted() {
        // Forwards the engine's preview-started confirmation, separate from the event startPreview
        // reports.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushInfo] onPreviewStarted");
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener listener) {
                listener.onPreviewStarted(getLivePusherReference());
            }
        });
    }

    @Override
    public void onPushPaused() {
        // Listeners are told first, then a paused event with empty parameters is reported.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushInfo] onPushPaused");
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener listener) {
                listener.onPushPaused(getLivePusherReference());
            }
        });
        if (mLiveEventReporter != null) {
            PushPausedEvent.Params params = new PushPausedEvent.Params();
            mLiveEventReporter.report(PushPausedEvent.EVENT_TYPE, PushPausedEvent.EVENT_NAME,
                    PushPausedEvent.encode(params));
        }
    }

    public void onPushRestart() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushInfo] onPushRestarted");
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener listener) {
                listener.onPushRestarted(getLivePusherReference());
            }
        });
        if (mLiveEventReporter != null) {
            PushRestartedEvent.Params params = new PushRestartedEvent.Params();
            mLiveEventReporter.report(PushRestartedEvent.EVENT_TYPE, PushRestartedEvent.EVENT_NAME,
                    PushRestartedEvent.encode(params));
        }
    }

    @Override
    public void onPushResumed() {
        // Listeners are told first, then a resumed event with empty parameters is reported.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushInfo] onPushResumed");
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener listener) {
                listener.onPushResumed(getLivePusherReference());
            }
        });
        if (mLiveEventReporter != null) {
            PushResumedEvent.Params params = new PushResumedEvent.Params();
            mLiveEventReporter.report(PushResumedEvent.EVENT_TYPE, PushResumedEvent.EVENT_NAME,
                    PushResumedEvent.encode(params));
        }
    }

    @Override
    public void onPushStarted() {
        // Listeners are told first, then a started event with empty parameters is reported.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushInfo] onPushStarted");
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener listener) {
                listener.onPushStarted(getLivePusherReference());
            }
        });
        if (mLiveEventReporter != null) {
            PushStartedEvent.Params params = new PushStartedEvent.Params();
            mLiveEventReporter.report(PushStartedEvent.EVENT_TYPE, PushStartedEvent.EVENT_NAME,
                    PushStartedEvent.encode(params));
        }
    }

    @Override
    public void onPushStatistics(AliRtcEngine.AliRtcStats stats, AliRtcEngine.AliRtcLocalAudioStats audioStats,
                                 AliRtcEngine.AliRtcLocalVideoStats videoStats) {
        // Builds a fresh snapshot from whichever of the three engine stat objects are non-null,
        // stores it for getLivePushStatsInfo, and dispatches it on the SUB thread; fields whose
        // source is null keep their default values.
        final AlivcLivePushStatsInfo statsInfo = new AlivcLivePushStatsInfo();
        statsInfo.publishType = AlivcLiveStreamType.AlivcLiveStreamRtc.getValue();
        // Memory usage is measured through mContext at callback time.
        statsInfo.memory = DeviceInfoHelper.memoryUsage(mContext);

        if (audioStats != null) {
            statsInfo.audioUploadBitrate = audioStats.sentBitrate;
            statsInfo.audioCapturingSampleRate = audioStats.sentSamplerate;
        }

        if (videoStats != null) {
            statsInfo.videoCaptureFps = videoStats.captureFps;
            statsInfo.videoEncodeFps = videoStats.encodeFps;
            // Divided by 1000, so an actual encode bitrate of 2500000 becomes 2500.
            statsInfo.videoEncodeBitrate = videoStats.actualEncodeBitrate / 1000;
            statsInfo.videoUploadBitrate = videoStats.sentBitrate;
            // The video sent fps fills both the audio and the video upload fps.
            statsInfo.audioUploadFps = statsInfo.videoUploadFps = videoStats.sentFps;
        }

        if (stats != null) {
            statsInfo.totalSizeOfUploadedPackets = stats.sentBytes;
            // callDuration times 1000, for example 30 becomes 30000; the long literal makes the
            // product long.
            statsInfo.totalTimeOfUploading = stats.callDuration * 1000L;
            // currentUploadPacketSize takes sentExpectedPkts, cast to int.
            statsInfo.currentUploadPacketSize = (int) stats.sentExpectedPkts;
            statsInfo.rtt = (int) stats.lastmileDelay;
            // The receive loss rate, cast to int, fills both the audio and the video lost rate.
            statsInfo.audioLostRate = statsInfo.videoLostRate = (int) stats.rcvdLossRate;
            statsInfo.cpu = stats.cpuUsage;

            // rtcStats carries the engine's raw values and exists only when stats was non-null.
            statsInfo.rtcStats = new AlivcLivePushStatsInfo.RtcStats();
            statsInfo.rtcStats.availableSendKbitrate = stats.availableSendKbitrate;
            statsInfo.rtcStats.sentKbitrate = stats.sentKbitrate;
            statsInfo.rtcStats.rcvdKbitrate = stats.rcvdKbitrate;
            statsInfo.rtcStats.sentBytes = stats.sentBytes;
            statsInfo.rtcStats.rcvdBytes = stats.rcvdBytes;
            statsInfo.rtcStats.videoRcvdKbitrate = stats.videoRcvdKbitrate;
            statsInfo.rtcStats.videoSentKbitrate = stats.videoSentKbitrate;
            statsInfo.rtcStats.callDuration = stats.callDuration;
            statsInfo.rtcStats.sentLossRate = stats.sentLossRate;
            statsInfo.rtcStats.sentLossPkts = stats.sentLossPkts;
            statsInfo.rtcStats.sentExpectedPkts = stats.sentExpectedPkts;
            statsInfo.rtcStats.rcvdLossRate = stats.rcvdLossRate;
            statsInfo.rtcStats.rcvdLossPkts = stats.rcvdLossPkts;
            statsInfo.rtcStats.rcvdExpectedPkts = stats.rcvdExpectedPkts;
            statsInfo.rtcStats.lastMileDelay = stats.lastmileDelay;
        }

        if (mAlivcLivePushConfig != null) {
            statsInfo.videoEncodeMode = mAlivcLivePushConfig.getVideoEncodeMode();
            // The encode type is stored as its ordinal, so reordering that enum changes the
            // reported number.
            statsInfo.videoEncodeParam = mAlivcLivePushConfig.getVideoEncodeType().ordinal();
            statsInfo.videoEncodingWidth = mAlivcLivePushConfig.getWidth();
            statsInfo.videoEncodingHeight = mAlivcLivePushConfig.getHeight();
            statsInfo.videoEncodingGopSize = mAlivcLivePushConfig.getVideoEncodeGop();
        }

        // Stored before dispatch, so getLivePushStatsInfo already returns this snapshot when
        // listeners run.
        mCurrentPushStatsInfo = statsInfo;

        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener listener) {
                listener.onPushStatistics(getLivePusherReference(), statsInfo);
            }
        }, CallbackHandler.CallbackThread.SUB);
    }

    @Override
    public void onPushStopped() {
        // Listeners are told first; the stop event then carries the push URL read from the proxy.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushInfo] onPushStopped");
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener listener) {
                listener.onPushStopped(getLivePusherReference());
            }
        });
        if (mLiveEventReporter != null) {
            PushStoppedEvent.Params params = new PushStoppedEvent.Params();
            params.url = getPushUrl();
            mLiveEventReporter.report(PushStoppedEvent.EVENT_TYPE, PushStoppedEvent.EVENT_NAME,
                    PushStoppedEvent.encode(params));
        }
    }

    public String onPushURLAuthenticationOverdue() {
        return null;
    }

    public void onReconnectError() {
        AlivcLog.e("AlivcRTCLivePusherImpl", "[CBK-PushNetwork] onReconnectFail");
        pushNetworkCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushNetworkListener>() {
            @Override
            public void invoke(AlivcLivePushNetworkListener listener) {
                listener.onReconnectFail(getLivePusherReference());
            }
        });
        if (mLiveEventReporter != null) {
            ReconnectFailEvent.Params params = new ReconnectFailEvent.Params();
            mLiveEventReporter.report(ReconnectFailEvent.EVENT_TYPE, ReconnectFailEvent.EVENT_NAME,
                    ReconnectFailEvent.encode(params));
        }
    }

    @Override
    public void onReconnectStart() {
        // Listeners are told first, then a reconnect-start event with empty parameters is
        // reported.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushNetwork] onReconnectStart");
        pushNetworkCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushNetworkListener>() {
            @Override
            public void invoke(AlivcLivePushNetworkListener listener) {
                listener.onReconnectStart(getLivePusherReference());
            }
        });
        if (mLiveEventReporter != null) {
            ReconnectStartEvent.Params params = new ReconnectStartEvent.Params();
            mLiveEventReporter.report(ReconnectStartEvent.EVENT_TYPE, ReconnectStartEvent.EVENT_NAME,
                    ReconnectStartEvent.encode(params));
        }
    }

    @Override
    public void onReconnectSuccess() {
        // Listeners are told first, then a reconnect-succeeded event with empty parameters is
        // reported.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushNetwork] onReconnectSucceed");
        pushNetworkCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushNetworkListener>() {
            @Override
            public void invoke(AlivcLivePushNetworkListener listener) {
                listener.onReconnectSucceed(getLivePusherReference());
            }
        });
        if (mLiveEventReporter != null) {
            ReconnectSucceedEvent.Params params = new ReconnectSucceedEvent.Params();
            mLiveEventReporter.report(ReconnectSucceedEvent.EVENT_TYPE, ReconnectSucceedEvent.EVENT_NAME,
                    ReconnectSucceedEvent.encode(params));
        }
    }

    @Override
    public void onRemoteUserAudioStreamState(final String uid, final boolean status) {
        // The uid and status are passed on with the pusher reference.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushInfo] onRemoteUserAudioStreamState: [" + uid + "][" + status + "]");
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener listener) {
                listener.onRemoteUserAudioStream(getLivePusherReference(), uid, status);
            }
        });
    }

    @Override
    public void onRemoteUserVideoStreamState(final String uid, final AlivcLivePlayVideoStreamType type, final boolean status) {
        // The uid, stream type and status are passed on with the pusher reference.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushInfo] onRemoteUserVideoStreamState: [" + uid + "][" + type + "][" + status + "]");
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener listener) {
                listener.onRemoteUserVideoStream(getLivePusherReference(), uid, type, status);
            }
        });
    }

    @Override
    public void onRemoteUserEnterRoom(final String uid, final boolean status) {
        // The uid and status are passed on with the pusher reference.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushInfo] onRemoteUserEnterRoom:[" + uid + "][" + status + "]");
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener listener) {
                listener.onRemoteUserEnterRoom(getLivePusherReference(), uid, status);
            }
        });
    }

    @Override
    public void onScreenSharePublishStateChanged(final AlivcLivePublishState oldState, final AlivcLivePublishState newState) {
        // Both states are passed on without a pusher reference.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushInfo] onScreenSharePublishStateChanged: [" + oldState + "->" + newState + "]");
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener listener) {
                listener.onScreenSharePublishStateChanged(oldState, newState);
            }
        });
    }

    public void onSendDataTimeout() {
        // Only reported, with null encoded as its parameters; no listener is called.
        if (mLiveEventReporter != null) {
            mLiveEventReporter.report(SendDataTimeoutEvent.EVENT_TYPE, SendDataTimeoutEvent.EVENT_NAME,
                    SendDataTimeoutEvent.encode(null));
        }
    }

    @Override
    public void onSystemError(final AlivcLivePushError error) {
        // Listeners get the error object itself; the report carries its code and message.
        AlivcLog.e("AlivcRTCLivePusherImpl", "[CBK-PushError] onSystemError: [" + error + "]");
        pushErrorCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushErrorListener>() {
            @Override
            public void invoke(AlivcLivePushErrorListener listener) {
                listener.onSystemError(getLivePusherReference(), error);
            }
        });
        if (mLiveEventReporter != null) {
            SystemErrorEvent.Params params = new SystemErrorEvent.Params();
            params.code = error.getCode();
            params.message = error.getMsg();
            mLiveEventReporter.report(SystemErrorEvent.EVENT_TYPE, SystemErrorEvent.EVENT_NAME,
                    SystemErrorEvent.encode(params));
        }
    }

    // endregion


    @Override
    public void onUpdateLiveMixTranscodingConfig(boolean success, String info) {
        // Passes the success flag and info text from the engine to the info listener.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushInfo] onSetLiveMixTranscodingConfig: [" + success + "][" + info + "]");
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void call(AlivcLivePushInfoListener callback) {
                callback.onSetLiveMixTranscodingConfig(getLivePusherReference(), success, info);
            }
        });
    }

    @Override
    public void onVideoPublishStateChanged(AlivcLivePublishState oldState, AlivcLivePublishState newState) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushInfo] onVideoPublishStateChanged: [" + oldState + "->" + newState + "]");
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void call(AlivcLivePushInfoListener callback) {
                callback.onVideoPublishStateChanged(oldState, newState);
            }
        });
    }

    @Override
    public void pause() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] pause");
        // The configured pause image, if any, is set on the proxy before the engine is paused, so
        // it is in place when pausing starts.
        if (mAlivcLivePushConfig != null && !TextUtils.isEmpty(mAlivcLivePushConfig.getPausePushImage())){
            rtcEngineProxy.setPauseImage(mAlivcLivePushConfig.getPausePushImage());
        }
        rtcEngineProxy.pauseEngine();

        if (mLiveEventReporter != null) {
            // ResumeTimeHolder.startTimeMs is a static field, stamped here at pause time.
            // Every pusher in the process shares it, and it is only stamped when a reporter
            // exists.
            ResumeTimeHolder.startTimeMs = System.currentTimeMillis();
            ResumeTimeHolder.Params params = new ResumeTimeHolder.Params();
            mLiveEventReporter.report(ResumeTimeHolder.eventType, ResumeTimeHolder.eventName, ResumeTimeHolder.buildParams(params));
        }
    }

    @Override
    public int pauseAllAudioEffects() {
        // Audio effect calls return -1 without an engine, otherwise the engine's result; unlike
        // the BGM start, they are not gated on the config having audio.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] pauseAllAudioEffects");
        int ret = -1;
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            ret = aliRtcEngine.pauseAllAudioEffects();
        }
        ApiLogHelper.logValue(ret, "pauseAllAudioEffects: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    @Override
    public int pauseAudioEffect(int soundId) {
        ApiLogHelper.logValue(soundId, "[API-Pusher] pauseAudioEffect: [", "]", "AlivcRTCLivePusherImpl");
        int ret = -1;
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            ret = aliRtcEngine.pauseAudioEffect(soundId);
        }
        ApiLogHelper.logValue(ret, "pauseAudioEffect: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    @Override
    public void pauseBGM() {
        // Not gated on audio; the engine result is only logged.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] pauseBGM");
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return;
        }
        int ret = aliRtcEngine.pauseAudioAccompany();
        ApiLogHelper.logValue(ret, "pauseBGM: [end][", "]", "AlivcRTCLivePusherImpl");
    }

    @Override
    public void pauseScreenCapture() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] pauseScreenCapture");
    }

    @Override
    public int playAudioEffect(int soundId, String musicPath, AlivcLiveAudioEffectConfig config) {
        // The effect config is converted to the engine's type before playing.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] playAudioEffect: [" + soundId + "][" + musicPath + "][" + config + "]");
        int ret = -1;
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            ret = aliRtcEngine.playAudioEffect(soundId, musicPath, RtcEnumConverter.convert(config));
        }
        ApiLogHelper.logValue(ret, "playAudioEffect: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    @Override
    public int preloadAudioEffect(int soundId, String srcPath) {
        // Preloads by sound id; -1 without an engine.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] preloadAudioEffect: [" + soundId + "][" + srcPath + "]");
        int ret = -1;
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            ret = aliRtcEngine.preloadAudioEffect(soundId, srcPath);
        }
        ApiLogHelper.logValue(ret, "preloadAudioEffect: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    @Override
    public int pushExternalAudioStream(int trackId, AlivcLivePushAudioFrame audioFrameInfo) {
        // Returns -1 for a null frame, a video-only or missing config, or a missing engine; the
        // track id is passed to the engine as given.
        if (audioFrameInfo == null) {
            return -1;
        }

        if (!isPushHasAudio()) {
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        return aliRtcEngine.pushExternalAudioStreamRawData(trackId, RtcEnumConverter.convert(audioFrameInfo));
    }

    @Override
    public int pushExternalVideoFrame(AlivcLivePusherRawDataSample sample,
                                      AlivcLivePlayVideoStreamType type) {
        // Returns -1 for a null sample, an audio-only or missing config, or a missing engine; the
        // sample and stream type are converted to engine types.
        if (sample == null) {
            return -1;
        }

        if (!isPushHasVideo()) {
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        return aliRtcEngine.pushExternalVideoFrame(RtcEnumConverter.convert(sample), RtcEnumConverter.convert(type));
    }

    @Override
    public void reconnectPushAsync(String s) {
        // Restarts through restartPushInternal with the proxy's push URL, then reports a reconnect
        // event.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] reconnectPushAsync");
        restartPushInternal();

        if (mLiveEventReporter != null) {
            ReconnectEventHolder.Params params = new ReconnectEventHolder.Params();
            mLiveEventReporter.report(ReconnectEventHolder.eventType, ReconnectEventHolder.eventName, ReconnectEventHolder.buildParams(params));
        }
    }

    @Override
    public void refreshPushURLToken(String s) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] refreshPushURLToken");
        // The new token is handed to the proxy as it is.
        rtcEngineProxy.refreshPushToken(s);
    }

    @Override
    public void removeDynamicsAddons(int variant) {

    }

    @Override
    public int removeExternalAudioStream(int trackId) {
        // Returns -1 for a video-only or missing config or a missing engine, otherwise the
        // engine's result for that track.
        ApiLogHelper.logValue(trackId, "[API-Pusher] removeExternalAudioStream: [", "]", "AlivcRTCLivePusherImpl");
        if (!isPushHasAudio()) {
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        int ret = aliRtcEngine.removeExternalAudioStream(trackId);

        ApiLogHelper.logValue(ret, "removeExternalAudioStream: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    @Override
    public void restartPush() {
        // Reports a with-audio start event with restart true; restartPushAsync passes false.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] restartPush");
        restartPushInternal();
        reportStartPushEvent(true, true);
    }

    @Override
    public void restartPushAsync() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] restartPushAsync");
        restartPushInternal();
        reportStartPushEvent(true, false);
    }

    @Override
    public void resume() {
        // resume reports success true for the resume event, and resumeAsync reports false.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] resume");
        rtcEngineProxy.resumeEngine();

        reportResumeEvent(true);
    }

    @Override
    public int resumeAllAudioEffects() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] resumeAllAudioEffects");
        int ret = -1;
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            ret = aliRtcEngine.resumeAllAudioEffects();
        }
        ApiLogHelper.logValue(ret, "resumeAllAudioEffects: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    @Override
    public void resumeAsync() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] resumeAsync");
        rtcEngineProxy.resumeEngine();

        reportResumeEvent(false);
    }

    @Override
    public int resumeAudioEffect(int soundId) {
        ApiLogHelper.logValue(soundId, "[API-Pusher] resumeAudioEffect: [", "]", "AlivcRTCLivePusherImpl");
        int ret = -1;
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            ret = aliRtcEngine.resumeAudioEffect(soundId);
        }
        ApiLogHelper.logValue(ret, "resumeAudioEffect: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    @Override
    public void resumeBGM() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] resumeBGM");
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return;
        }
        int ret = aliRtcEngine.resumeAudioAccompany();
        ApiLogHelper.logValue(ret, "resumeBGM: [end][", "]", "AlivcRTCLivePusherImpl");
    }

    @Override
    public void resumeScreenCapture() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] resumeScreenCapture");
    }

    @Override
    public int sendDataChannelMessage(String message) {
        // Wraps the UTF-8 bytes in a custom-type data channel message; empty text returns -1, and
        // unlike sendMessage no length limit is checked here.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] sendDataChannelMessage: [" + message + "]");

        if (TextUtils.isEmpty(message)) {
            AlivcLog.e("AlivcRTCLivePusherImpl", "invalid info, message is empty");
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        AliRtcEngine.AliRtcDataChannelMsg msg = new AliRtcEngine.AliRtcDataChannelMsg();
        msg.type = AliRtcEngine.AliRtcDataMsgType.AliEngineDataMsgCustom;
        msg.data = message.getBytes(StandardCharsets.UTF_8);
        return aliRtcEngine.sendDataChannelMsg(msg);
    }

    @Override
    public int setAllAudioEffectsPlayoutVolume(int volume) {
        // Playout volume for all effects; -1 without an engine.
        ApiLogHelper.logValue(volume, "[API-Pusher] setAllAudioEffectsPlayoutVolume: [", "]", "AlivcRTCLivePusherImpl");
        int ret = -1;
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            ret = aliRtcEngine.setAllAudioEffectsPlayoutVolume(volume);
        }
        ApiLogHelper.logValue(ret, "setAllAudioEffectsPlayoutVolume: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    @Override
    public int setAllAudioEffectsPublishVolume(int volume) {
        // Publish volume for all effects; -1 without an engine.
        ApiLogHelper.logValue(volume, "[API-Pusher] setAllAudioEffectsPublishVolume: [", "]", "AlivcRTCLivePusherImpl");
        int ret = -1;
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            ret = aliRtcEngine.setAllAudioEffectsPublishVolume(volume);
        }
        ApiLogHelper.logValue(ret, "setAllAudioEffectsPublishVolume: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    @Override
    public void setAudioDenoise(boolean snr) {
        // Result of setAudioDenoiseInternal is dropped, since this setter returns nothing.
        ApiLogHelper.logBoolean("[API-Pusher] setAudioDenoise: [", "]", "AlivcRTCLivePusherImpl", snr);
        setAudioDenoiseInternal(snr);
    }

    @Override
    public int setAudioEffectBeautifyMode(AlivcLiveAudioEffectBeautifyMode beautifyMode) {
        // Voice beautify, equalization, pitch and reverb setters return -1 for a video-only or
        // missing config or a missing engine, otherwise the engine's result.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setAudioEffectBeautifyMode: [" + beautifyMode + "]");
        if (!isPushHasAudio()) {
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        return aliRtcEngine.setAudioEffectBeautifyMode(RtcEnumConverter.convert(beautifyMode));
    }

    @Override
    public int setAudioEffectEqualizationParam(AlivcLiveAudioEffectEqualizationBandFrequency bandFrequency, float bandGain) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setAudioEffectEqualizationParam: [" + bandFrequency + "][" + bandGain + "]");
        if (!isPushHasAudio()) {
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        return aliRtcEngine.setAudioEffectEqualizationParam(RtcEnumConverter.convert(bandFrequency), bandGain);
    }

    @Override
    public int setAudioEffectPitchValue(double pitchValue) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setAudioEffectPitchValue: [" + pitchValue + "]");
        if (!isPushHasAudio()) {
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        return aliRtcEngine.setAudioEffectPitchValue(pitchValue);
    }

    @Override
    public int setAudioEffectPlayoutVolume(int soundId, int volume) {
        AlivcLog.i("AlivcRTCLivePusherImpl", HashCombiner.join("[API-Pusher] setAudioEffectPlayoutVolume: [", soundId, volume, "][", "]"));
        int ret = -1;
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            ret = aliRtcEngine.setAudioEffectPlayoutVolume(soundId, volume);
        }
        ApiLogHelper.logValue(ret, "setAudioEffectPlayoutVolume: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    @Override
    public int setAudioEffectPublishVolume(int soundId, int volume) {
        AlivcLog.i("AlivcRTCLivePusherImpl", HashCombiner.join("[API-Pusher] setAudioEffectPublishVolume: [", soundId, volume, "][", "]"));
        int ret = -1;
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            ret = aliRtcEngine.setAudioEffectPublishVolume(soundId, volume);
        }
        ApiLogHelper.logValue(ret, "setAudioEffectPublishVolume: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    @Override
    public int setAudioEffectReverbMode(AlivcLivePushAudioEffectReverbMode revertMode) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setAudioEffectReverbMode: [" + revertMode + "]");
        if (!isPushHasAudio()) {
            AlivcLog.e("AlivcRTCLivePusherImpl", "Sound effect can not be used on the video only mode!");
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        return aliRtcEngine.setAudioEffectReverbMode(RtcEnumConverter.convert(revertMode));
    }

    @Override
    public int setAudioEffectReverbParamType(AlivcLiveAudioEffectReverbParamType reverbParamType, float reverbParam) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setAudioEffectReverbParamType: [" + reverbParamType + "][" + reverbParam + "]");
        if (!isPushHasAudio()) {
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        return aliRtcEngine.setAudioEffectReverbParamType(RtcEnumConverter.convert(reverbParamType), reverbParam);
    }

    @Override
    public int setAudioEffectVoiceChangeMode(AlivcLivePushAudioEffectVoiceChangeMode voiceChangeMode) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setAudioEffectVoiceChangeMode: [" + voiceChangeMode + "]");
        if (!isPushHasAudio()) {
            AlivcLog.e("AlivcRTCLivePusherImpl", "Sound effect can not be used on the video only mode!");
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        return aliRtcEngine.setAudioEffectVoiceChangerMode(RtcEnumConverter.convert(voiceChangeMode));
    }


    @Override
    public int setAudioProfile(AlivcLiveAudioProfileQualityMode audioProfile) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setAudioProfile: [" + audioProfile + "]");
        // Uses the config's audio scene mode, or the default scene mode when no config exists, and
        // lets the proxy apply the profile with it.
        AlivcAudioSceneModeEnum audioSceneMode = (mAlivcLivePushConfig != null)
                ? mAlivcLivePushConfig.getAudioSceneMode()
                : AlivcAudioSceneModeEnum.AUDIO_SCENE_DEFAULT_MODE;
        return rtcEngineProxy.setAudioProfile(audioProfile, audioSceneMode);
    }

    @Override
    public void setAutoFocus(boolean auto) {
        // Maps auto focus onto the engine's face-mode auto focus switch.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setAutoFocus: [" + auto + "]");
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

        // Ear back is set on the engine, and the event with the requested state is reported
        // whatever result the engine returned.
        int result = aliRtcEngine.enableEarBack(enable);
        AlivcLog.i("AlivcRTCLivePusherImpl", "setBGMEarsBack: [end][" + result + "]");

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

        // Looping is applied by restarting the current accompaniment from its current position
        // with loopCycles -1 for loop or 1 otherwise; without a saved config and path only the
        // event is sent. For example, 42000 ms into a track, setBGMLoop(true) restarts it at 42000
        // with loopCycles -1.
        if (mAudioAccompanyConfig != null && !TextUtils.isEmpty(mCurrentBGMPathUrl)) {
            mAudioAccompanyConfig.startPosMs = aliRtcEngine.getAudioAccompanyCurrentPosition();
            mAudioAccompanyConfig.loopCycles = loop ? -1 : 1;
            int result = aliRtcEngine.startAudioAccompany(mCurrentBGMPathUrl, mAudioAccompanyConfig);
            AlivcLog.i("AlivcRTCLivePusherImpl", "setBGMLoop: [end][" + result + "]");
        }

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

        // Clamps to 0..100, so 130 becomes 100 and -5 becomes 0, and sets both the local playout
        // and the published accompaniment volume to the same value.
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

        // For example, 150 is clamped to 100 and then becomes 400, while 25 becomes 100.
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
            return -1;
        }
        // Converts the public channel profile to the engine's; -1 without an engine.
        return aliRtcEngine.setChannelProfile(RtcEnumConverter.convertChannelProfile(channelProfile));
    }

    @Override
    public void setCustomAudioFilter(AlivcLivePushCustomAudioFilter filter) {
        // Only logs the filter.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setCustomAudioFilter: " + filter);
    }

    @Override
    public void setCustomDetect(AlivcLivePushCustomDetect detect) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setCustomDetect: " + detect);
        // Stores the detector, then registers the texture observer for a non-null detector or
        // unregisters it for null; setCustomFilter does the same with its own argument.
        customDetectCallbackHandler.set(detect);
        registerVideoTextureCallback(detect != null);
    }

    @Override
    public void setCustomFilter(AlivcLivePushCustomFilter filter) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setCustomFilter: " + filter);
        customFilterCallbackHandler.set(filter);
        registerVideoTextureCallback(filter != null);
    }

    @Override
    public void setExposure(int exposure) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setExposure: [" + exposure + "]");
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return;
        }
        // Passed to the engine unchanged; no check against the supported range.
        aliRtcEngine.SetExposure(exposure);
    }

    @Override
    public int setExternalAudioStreamPlayoutVolume(int streamIndex, int volume) {
        AlivcLog.i("AlivcRTCLivePusherImpl",
                "[API-Pusher] setExternalAudioStreamPlayoutVolume: [" + streamIndex + "][" + volume + "]");
        // External stream volume setters return -1 for a video-only or missing config or a missing
        // engine, otherwise the engine's result.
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

        if (!isPushHasVideo()) {
            return;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return;
        }
        // The stream type becomes an engine track and the display mode a render mode before both
        // are passed with the two flags.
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

        // The result is logged, and the flash event carries the requested state.
        int result = aliRtcEngine.setCameraFlash(isOpen);
        AlivcLog.i("AlivcRTCLivePusherImpl", "setFlash: [end][" + result + "]");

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
        // Handled by the proxy, whose result is returned.
        return rtcEngineProxy.setLiveMixTranscodingConfig(liveTranscodingConfig);
    }

    @Override
    public void setLivePushAudioFrameListener(AlivcLivePushAudioFrameListener listener) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setLivePushAudioFrameListener: " + listener);
        // The audio frame listener goes straight to the proxy singleton, not to a handler here.
        RtcEngineProxy.getInstance().setLivePushAudioFrameListener(listener);
    }

    @Override
    public void setLivePushBGMListener(AlivcLivePushBGMListener listener) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setLivePushBGMListener: " + listener);
        // Stores the listener in the BGM handler; the BGM callbacks above dispatch to it.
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
        // Drops the old reference first; a null pusher leaves no reference, so callbacks then pass
        // null.
        clearLivePusherReference();
        if (livePusher != null) {
            mWeakAlivcLivePusher = new WeakReference<>(livePusher);
        }
    }

    @Override
    public void setMinVideoBitrate(int bitrate) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setMinVideoBitrate: [" + bitrate + "]");

        // Checks run in order: range 100..5000, not above the cached target, and quality mode
        // QM_CUSTOM when a config exists. For example, with a target of 1200, 1500 is rejected and
        // 800 is applied.
        if (bitrate < 100 || bitrate > 5000) {
            AlivcLog.e("AlivcRTCLivePusherImpl", "invalid target video bitrate, proper range=[" + 100 + ", " + 5000 + "]");
            return;
        }

        if (bitrate > mCurrentTargetBitrate) {
            AlivcLog.e("AlivcRTCLivePusherImpl", "invalid target video bitrate, minVideoBitrate="
                    + bitrate + ", currentTargetBitrate=" + mCurrentTargetBitrate);
            return;
        }

        if (mAlivcLivePushConfig != null) {
            AlivcQualityModeEnum qualityMode = mAlivcLivePushConfig.getQualityMode();
            if (qualityMode != AlivcQualityModeEnum.QM_CUSTOM) {
                AlivcLog.e("AlivcRTCLivePusherImpl", "invalid quality mode [" + qualityMode
                        + "], current quality mode not support to change bitrate!");
                return;
            }
        }
        rtcEngineProxy.setMinVideoBitrate(bitrate);
        AlivcLog.i("AlivcRTCLivePusherImpl", "setMinVideoBitrate: [end][" + mCurrentMinBitrate + "->" + bitrate + "]");

        // The config and the cache change only after the proxy call and only when a config exists.
        if (mAlivcLivePushConfig != null) {
            mAlivcLivePushConfig.setMinVideoBitrate(bitrate);
            mCurrentMinBitrate = bitrate;
        }
    }

    @Override
    public int setMixedWithMic(boolean mixedWithMic) {
        return -1;
    }

    @Override
    public int setParameter(String jsonString) {
        // The JSON goes to the engine unchanged; -1 without an engine.
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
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
        // The saved canvas's mirror mode is rebuilt from the camera-front flag and the requested
        // value and sent back to the engine; isPushHasVideo already ensured the config is
        // non-null, and the config flag changes only when a canvas exists.
        if (mVideoCanvas != null) {
            mVideoCanvas.mirrorMode = RtcEnumConverter.convertMirrorMode(mIsCameraFront, previewMirror);
            int result = aliRtcEngine.setLocalViewConfig(mVideoCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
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
        // isPushHasVideo is evaluated first, so the config is non-null when its display mode is
        // compared; an unchanged mode returns early.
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
            mAlivcLivePushConfig.setPreviewDisplayMode(previewDisplayMode);
            AlivcLog.i("AlivcRTCLivePusherImpl", "setPreviewMode: [end][" + result + "][" + previewDisplayMode + "]");
        } else {
            AlivcLog.e("AlivcRTCLivePusherImpl",
                    "setPreviewMode video canvas null! please check whether preview is work or not");
        }
    }

    @Override
    public void setPreviewOrientation(AlivcPreviewOrientationEnum previewOrientation) {
        // Only logs the orientation.
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setPreviewOrientation: [" + previewOrientation + "]");
    }

    @Override
    public void setPushMirror(boolean pushMirror) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setPushMirror: [" + pushMirror + "]");
        if (!isPushHasVideo()) {
            return;
        }
        // Handled by the proxy; unlike setVideoMirrorMode, the config's push mirror flag is not
        // changed here.
        rtcEngineProxy.setPushMirror(pushMirror);
    }

    @Override
    public void updatePreview(final Context context,
                              final FrameLayout frameLayout, final boolean isNetworkLastMileDetecting) {

        ApiLogHelper.logWithBoolean("[API-Pusher] updatePreview: [", "]", "AlivcRTCLivePusherImpl",
                isNetworkLastMileDetecting);

        if (!isPushHasVideo()) {
            return;
        }

        // Re-attaches the preview to the given container; the flag is passed to updatePreviewView
        // as its isPublish argument.
        updatePreviewView(context, frameLayout, isNetworkLastMileDetecting);
    }

    @Override
    public void startPreviewAsync(SurfaceView surfaceView) {
        // Throws on every call for the same reason as startPreview(SurfaceView).
        throw new IllegalStateException(
                "Interface not implemented in interactive mode, "
                        + "you should use the interface which takes FrameLayout! "
                        + "SurfaceView is created internally by the SDK, and then attached to the FrameLayout!");
    }

    @Override
    public void stopPreview() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] stopPreview");

        // Stops the engine preview on the calling thread and clears the view on the main thread,
        // then tells listeners and reports the stop; the callback fires even if no preview was
        // running.
        if (!isPushHasVideo()) {
            return;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            aliRtcEngine.stopPreview();
        }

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

        // Refuses a second probe, a null config or an active push, each with -1.
        if (mIsNetworkLastMileDetecting) {
            AlivcLog.w("AlivcRTCLivePusherImpl",
                    "startLastMileDetect: [end] already started last mile detect!");
            return -1;
        }

        if (config == null) {
            AlivcLog.e("AlivcRTCLivePusherImpl",
                    "startLastMileDetect: [end] invalid networkQualityProbeConfig!");
            return -1;
        }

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

        AliRtcEngine.AlirtcNetworkQualityProbeConfig aliConfig = new AliRtcEngine.AlirtcNetworkQualityProbeConfig();
        aliConfig.probeUplink = config.probeUpLink;
        aliConfig.probeDownlink = config.probeDownLink;
        aliConfig.expectedUplinkBitrateKbps = config.upLinkBandWidth;
        aliConfig.expectedDownlinkBitrateKbps = config.downLinkBandWidth;

        // Set before the engine call, and startPushInternal refuses to push while it is set, so
        // stopLastMileDetect has to run before a push can start.
        mIsNetworkLastMileDetecting = true;

        return aliRtcEngine.startNetworkQualityProbeTest(aliConfig);
    }

    @Override
    public int stopLastMileDetect() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] stopLastMileDetect");

        // The flag is cleared only when an engine exists; doDestroy calls this first among its
        // stop calls.
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        mIsNetworkLastMileDetecting = false;

        return aliRtcEngine.stopNetworkQualityProbeTest();
    }

    @Override
    public void startPushAsync(String url) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] startPushAsync: " + url);

        // A failed check in startPushInternal that returns rather than throws still lets the start
        // event below be reported; startPush passes restart true and this one false.
        startPushInternal(url);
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

        // Resets the first-frame flags so the next push session can fire onFirstFramePushed again,
        // then reports a stop event.
        rtcEngineProxy.stopPush();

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

        // A null config is rejected; otherwise the proxy applies it first, then the push config
        // stores it and the cached bitrates are read back so later bitrate checks follow the new
        // config.
        if (config == null) {
            AlivcLog.e("AlivcRTCLivePusherImpl", "invalid video config!");
            return;
        }

        rtcEngineProxy.setVideoConfig(config);

        if (mAlivcLivePushConfig != null) {
            mAlivcLivePushConfig.setVideoConfig(config);
            mCurrentTargetBitrate = mAlivcLivePushConfig.getTargetVideoBitrate();
            mCurrentMinBitrate = mAlivcLivePushConfig.getMinVideoBitrate();
        }
    }

    @Override
    public void setTargetVideoBitrate(int targetVideoBitrate) {
        ApiLogHelper.logWithInt(targetVideoBitrate, "[API-Pusher] setTargetVideoBitrate: [", "]",
                "AlivcRTCLivePusherImpl");

        // Range 100..5000 first, then not below the cached minimum; for example, with a minimum of
        // 400 a target of 300 is rejected even though it is in range. No quality mode check is
        // made here.
        if (targetVideoBitrate < 100 || targetVideoBitrate > 5000) {
            AlivcLog.e("AlivcRTCLivePusherImpl", "invalid target video bitrate, proper range: [100, 5000]");
            return;
        }

        if (targetVideoBitrate < mCurrentMinBitrate) {
            /* 目标码率不能小于最小码率 */
            AlivcLog.e("AlivcRTCLivePusherImpl",
                    ApiLogHelper.buildWithInt(targetVideoBitrate, "invalid target video bitrate, targetVideoBitrate=",
                            ", currentMinBitrate=").append(mCurrentMinBitrate).toString());
            return;
        }

        rtcEngineProxy.setTargetVideoBitrate(targetVideoBitrate);

        AlivcLog.i("AlivcRTCLivePusherImpl", "setTargetVideoBitrate: [end]["
                + mCurrentTargetBitrate + "->" + targetVideoBitrate + "]");

        // The config and cache are updated only when a config exists, after the proxy call.
        if (mAlivcLivePushConfig != null) {
            mAlivcLivePushConfig.setTargetVideoBitrate(targetVideoBitrate);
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

        // Caps the request at getMaxZoom, so with a maximum of 8 a request of 10 becomes 8; lower
        // values pass through unchanged.
        int maxZoom = getMaxZoom();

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

        // Skipped for audio-only, external-main-stream or missing config, or a missing engine.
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

        // The front flag is toggled and written to the config whatever code the engine returned.
        mIsCameraFront = !mIsCameraFront;
        AlivcLivePushCameraTypeEnum cameraType = mIsCameraFront ?
                AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT : AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK;
        mAlivcLivePushConfig.setCameraType(cameraType);

        boolean isPreviewMirror = mAlivcLivePushConfig.isPreviewMirror();
        AlivcLog.i("AlivcRTCLivePusherImpl", "switchCamera: [end][" + code + "][" + cameraType + "]");

        // Re-applies the preview mirror because the canvas mirror mode depends on which camera is
        // active.
        setPreviewMirror(isPreviewMirror);

        if (null != mLiveEventReporter) {
            CameraSwitchEvent.Params params = new CameraSwitchEvent.Params();
            // Read back from the config, so the event reflects the toggled camera type.
            params.isFrontCamera = (mAlivcLivePushConfig.getCameraType() ==
                    AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId());
            mLiveEventReporter.report(CameraSwitchEvent.EVENT_TYPE,
                    CameraSwitchEvent.EVENT_NAME, CameraSwitchEvent.toArgs(params));
        }
    }

    @Override
    public int startCamera(SurfaceView surfaceView) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] startCamera: [" + surfaceView + "]");
        // Returns 0 without doing anything for an audio-only or missing config and -1 without an
        // engine; the SurfaceView is only logged, and the engine preview starts.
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
        // Only logs.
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

        // Starts screen sharing, then marks the screen track as an external source with auto
        // render mode; the engine results are not read, so 0 is returned after both calls.
        if (!isPushHasVideo()) {
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();

        if (aliRtcEngine == null) {
            return -1;
        }

        aliRtcEngine.startScreenShare();
        aliRtcEngine.setExternalVideoSource(true, false, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen,
                AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto);
        return 0;
    }

    @Override
    public int stopScreenShare() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] stopScreenShare");

        // Reverse of startScreenShare: stops sharing and turns the screen track's external source
        // off.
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

        // Takes a camera-stream snapshot through the proxy with an empty uid; the listener
        // receives the result.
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

        // Returns -1 for a video-only or missing config or a missing engine, otherwise the
        // engine's result.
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

        // Same gating as startAudioCapture.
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

        // Returns -1 without an engine, otherwise the engine's result; the same holds for
        // stopAudioEffect and unloadAudioEffect below.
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

        // Cleared before any check, so even with a video-only config or no engine setBGMLoop no
        // longer restarts the track; the engine stop result is only logged, and a not-playing BGM
        // event follows.
        mCurrentBGMPathUrl = null;

        if (!isPushHasAudio()) {
            return;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();

        if (aliRtcEngine == null) {
            return;
        }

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

        // Both denoise calls share setAudioDenoiseInternal and return its result.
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

        // Both dual stream calls share changeLocalDualAudioStreamState and return its result.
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

        // Local recording is handled entirely by the proxy singleton.
        return RtcEngineProxy.getInstance().startLocalRecord(config);
    }

    @Override
    public void stopLocalRecord() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] stopLocalRecord");

        RtcEngineProxy.getInstance().stopLocalRecord();
    }

    @Override
    public void setQualityMode(AlivcQualityModeEnum mode) {
        // Only logs the mode; the quality mode read by setMinVideoBitrate comes from the config.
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
