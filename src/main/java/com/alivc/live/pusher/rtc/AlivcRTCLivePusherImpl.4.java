package com.alivc.live.pusher.rtc;

import helpers.ApiLogHelper;
import com.alivc.live.annotations.AlivcLiveConnectionStatus;
import com.alivc.live.annotations.AlivcLiveConnectionStatusChangeReason;
import com.alivc.live.annotations.AlivcLivePushKickedOutType;
import com.alivc.live.biz.api.LivePusherApi;
import com.alivc.live.biz.logreport.ConnectFailReport;
import com.alivc.live.biz.logreport.ConnectionLostReport;
import com.alivc.live.biz.logreport.ErrorReport;
import com.alivc.live.biz.logreport.NetworkRecoveryReport;
import com.alivc.live.biz.logreport.core.LiveEventReporter;
import com.alivc.live.biz.manager.FrameCounter;
import com.alivc.live.biz.utils.CallbackHandler;
import com.alivc.live.biz.utils.NativeBufferUtils;
import com.alivc.live.pusher.AlivcLiveNetworkQualityProbeResult;
import com.alivc.live.pusher.AlivcLivePublishState;
import com.alivc.live.pusher.AlivcLivePushBGMListener;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushErrorListener;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushNetworkListener;
import com.alivc.live.pusher.CalledByNative;
import com.alivc.rtc.AliRtcEngine;

import org.webrtc.utils.AlivcLog;

/**
 * Engine events reach this class from native code and are fanned out to the registered listeners
 * through one CallbackHandler per listener type.
 */
@CalledByNative
class AlivcRTCLivePusherImpl implements LivePusherApi, RtcLivePusher {

    /**
     * The proxy is a process-wide singleton, so push state and the external audio stream id are
     * shared with every pusher instance.
     */
    private final RtcEngineProxy rtcEngineProxy = RtcEngineProxy.getInstance();

    private AlivcLivePushConfig mAlivcLivePushConfig = null;

    private final CallbackHandler<AlivcLivePushInfoListener> pushInfoCallbackHandler = new CallbackHandler<>();
    private final CallbackHandler<AlivcLivePushErrorListener> pushErrorCallbackHandler = new CallbackHandler<>();
    private final CallbackHandler<AlivcLivePushNetworkListener> pushNetworkCallbackHandler = new CallbackHandler<>();
    private final CallbackHandler<AlivcLivePushBGMListener> pushBGMCallbackHandler = new CallbackHandler<>();

    private final FrameCounter audioStreamFrameCounter = new FrameCounter("audio");
    private final FrameCounter videoStreamFrameCounter = new FrameCounter("video");
    /**
     * Set by the first-packet callbacks, and only while pushing.
     */
    private boolean isPushSentAudioPacket = false;
    private boolean isPushSentVideoPacket = false;

    /**
     * -1 means no external audio stream has been registered by this instance. It is volatile
     * because frame input and engine callbacks may run on different threads.
     */
    private volatile int mExternalAudioStreamId = -1;

    /**
     * Null means no event reporting; every report site checks for it and still notifies listeners.
     */
    private LiveEventReporter mLiveEventReporter = null;


    @Override
    public void inputStreamAudioData(byte[] frame, int width,
                                     int sampleRate, int channels, long timeMs) {
        // Audio frames are accepted only when the config uses external stream push and includes
        // audio; otherwise they are dropped silently.
        if (!isExternStreamPush() || !isPushHasAudio()) {
            return;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return;
        }

        // The external audio stream is registered lazily, on the first frame after the shared
        // proxy holds no id. The sample rate and channel count of that first frame fix the stream
        // config; later frames carry their own values in each AliRtcAudioFrame.
        if (rtcEngineProxy.getExternalAudioStreamId() == -1) {
            // Device recording is switched off before the external stream is added, so the engine
            // does not take audio from the microphone as well.
            String rtcEngineParameter = "{\"audio\":{\"enable_system_audio_device_record\":\"FALSE\"}}";
            aliRtcEngine.setParameter(rtcEngineParameter);

            AliRtcEngine.AliRtcExternalAudioStreamConfig audioConfig = new AliRtcEngine.AliRtcExternalAudioStreamConfig();
            audioConfig.sampleRate = sampleRate;
            audioConfig.channels = channels;
            int externalAudioStreamId = aliRtcEngine.addExternalAudioStream(audioConfig);

            // The id is kept both here and in the shared proxy. Registration is checked against
            // the proxy, pushing against this field, and the frame goes to the id read back from
            // the proxy.
            mExternalAudioStreamId = externalAudioStreamId;
            rtcEngineProxy.setExternalAudioStreamId(externalAudioStreamId);

            AlivcLog.i("AlivcRTCLivePusherImpl", "inputStreamAudioData: [end][" + externalAudioStreamId + "][" + width + "][" + sampleRate + "][" + channels + "]");
        }

        // Stays -1 if addExternalAudioStream returned -1 or if this instance never registered, and
        // then the frame is dropped without being counted.
        if (mExternalAudioStreamId != -1) {
            AliRtcEngine.AliRtcAudioFrame audioFrame = new AliRtcEngine.AliRtcAudioFrame();
            audioFrame.data = frame;
            // 16-bit PCM: two bytes per sample per channel
            audioFrame.numSamples = width / (channels * 2);
            // For example, 3840 bytes of stereo audio gives 3840 / (2 * 2) = 960 samples. A
            // channels value of 0 throws ArithmeticException here.
            audioFrame.numChannels = channels;
            audioFrame.sampleRate = sampleRate;
            audioFrame.bytesPerSample = 2;
            aliRtcEngine.pushExternalAudioStreamRawData(rtcEngineProxy.getExternalAudioStreamId(), audioFrame);

            audioStreamFrameCounter.onFrame(timeMs);
        }
    }

    @Override
    public void inputStreamAudioPtr(long frameBuf, int length,
                                    int sampleRate, int channels, long timeMs) {
        // The native buffer is copied into a byte array and its length is passed as the byte size
        // that inputStreamAudioData calls width.
        inputStreamAudioData(NativeBufferUtils.toBytes(frameBuf), length,
                sampleRate, channels, timeMs);
    }

    @Override
    public void inputStreamVideoData(byte[] image, int width, int height,
                                     int stride, int size, long timeMs, int rotation) {
        if (!isPushHasVideo()) {
            return;
        }

        // Frames that arrive before a config is set are dropped.
        if (mAlivcLivePushConfig == null) {
            return;
        }

        // The pixel format comes from the push config, not from the frame. A config with no
        // matching engine format gives null, and every frame is then dropped.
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

        // Frames are counted only after they are handed to the engine, so dropped frames never
        // reach the counter.
        videoStreamFrameCounter.onFrame(timeMs);
    }

    /**
     * Pointer-based video input is accepted and ignored.
     */
    @Override
    public void inputStreamVideoPtr(long frameBuf, int width, int height, int stride,
                                    int size, long timeMs, int rotation) {

    }

    @Override
    public boolean isCameraSupportAutoFocus() {
        // Reports false when no engine instance is available.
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
        // Returns true without asking the engine.
        return true;
    }

    @Override
    public boolean isNetworkPushing() {
        // Same source as isPushing; the two never differ.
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
        // With no engine the speaker is reported as off.
        if (aliRtcEngine == null) {
            return false;
        }
        isSpeakerphoneOn = aliRtcEngine.isSpeakerOn();
        return isSpeakerphoneOn;
    }

    @Override
    public int muteLocalCamera(boolean mute) {
        ApiLogHelper.logBool("[API-Pusher] muteLocalCamera: [", "]", "AlivcRTCLivePusherImpl", mute);

        // Returns -1 when the config has no video or no engine exists; otherwise returns the
        // engine's own result.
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

    @Override
    public void onBGMProgress(final long current, final long total) {
        // This is the only BGM callback with no log line, and the only one dispatched in SUB mode.
        pushBGMCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushBGMListener>() {
            @Override
            public void invoke(AlivcLivePushBGMListener callback) {
                callback.onProgress(current, total);
            }
        }, CallbackHandler.DispatchMode.SUB);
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

    @Override
    public void onBye(final int playbackCode) {
        ApiLogHelper.logInt(playbackCode, "[CBK-PushInfo] onKickedOutByServer: [", "]", "AlivcRTCLivePusherImpl");
        if (mLiveEventReporter != null) {
            // A kick-out is reported as a generic failure code; the server's code is kept only in
            // the message text.
            ErrorReport.Params params = new ErrorReport.Params();
            params.code = AlivcLivePushError.ALIVC_COMMON_RETURN_FAILED.getCode();
            params.message = ApiLogHelper.concatInt(playbackCode, "kicked out by server, code: ");
            mLiveEventReporter.report(ErrorReport.EVENT_TYPE, ErrorReport.EVENT_NAME,
                    ErrorReport.toMap(params));
        }

        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener callback) {
                // The raw server code is mapped to a kicked-out type only for the listener; the
                // report above keeps the number.
                callback.onKickedOutByServer(getLivePusherReference(), AlivcLivePushKickedOutType.fromCode(playbackCode));
            }
        });
    }

    @Override
    public void onConnectFail(final int err, final String msg) {
        AlivcLog.e("AlivcRTCLivePusherImpl", "[CBK-PushNetwork] onConnectFail");

        // Listeners are notified before the failure is reported. onBye does it the other way
        // round.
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

    @Override
    public void onError(final int err, final String msg) {
        // The code and message are overwritten with the engine's values, so the listener always
        // sees the raw err and msg, whatever entry the lookup returns.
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

    @Override
    public void onFirstAudioPacketSent(int userId) {
        // First-packet events that arrive while not pushing are ignored, so the flag is set only
        // for packets sent during a push.
        boolean onPushing = isPushing();
        if (onPushing) {
            isPushSentAudioPacket = true;
            checkFirstFrameSent();
        }
    }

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
        // A null probe result is dropped and listeners are not notified.
        if (result == null) {
            return;
        }

        // A fresh copy is built and captured as final so the dispatched callback reads fixed
        // values.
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
}
