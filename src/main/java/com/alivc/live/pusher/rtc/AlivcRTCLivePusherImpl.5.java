package com.alivc.live.pusher.rtc;

import android.content.Context;

import util.ApiLogHelper;
import com.alivc.live.annotations.AlivcLiveNetworkQuality;
import com.alivc.live.annotations.AlivcLiveRecordMediaEvent;
import com.alivc.live.annotations.AlivcLiveStreamType;
import com.alivc.live.biz.api.LivePusherApi;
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
import com.alivc.live.biz.logreport.core.LiveEventReporter;
import com.alivc.live.biz.utils.CallbackHandler;
import com.alivc.live.biz.utils.DeviceInfoHelper;
import com.alivc.live.player.annotations.AlivcLivePlayVideoStreamType;
import com.alivc.live.pusher.AlivcLivePublishState;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushErrorListener;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushNetworkListener;
import com.alivc.live.pusher.AlivcLivePushStatsInfo;
import com.alivc.live.pusher.CalledByNative;
import com.alivc.rtc.AliRtcEngine;

import org.webrtc.utils.AlivcLog;

/**
 * Bridges RTC engine callbacks to the push info, error and network listeners, and to the live
 * event reporter. Each callback that the native side reaches goes through here.
 */
@CalledByNative
class AlivcRTCLivePusherImpl implements LivePusherApi, RtcLivePusher {
    /**
     * Stays null until assigned. The memory figure in statistics is read through this context.
     */
    private Context mContext = null;
    /**
     * While this is null, encoding fields in the statistics stay unset.
     */
    private AlivcLivePushConfig mAlivcLivePushConfig = null;

    /** Callback Handlers **/
    private final CallbackHandler<AlivcLivePushInfoListener> pushInfoCallbackHandler = new CallbackHandler<>();
    private final CallbackHandler<AlivcLivePushErrorListener> pushErrorCallbackHandler = new CallbackHandler<>();
    private final CallbackHandler<AlivcLivePushNetworkListener> pushNetworkCallbackHandler = new CallbackHandler<>();

    /** First frame sent event **/
    private boolean isPushSentFirstFrameEvent = false;

    /** Push statistics info **/
    private AlivcLivePushStatsInfo mCurrentPushStatsInfo = null;

    /** Live event reporter **/
    private LiveEventReporter mLiveEventReporter = null;

    // region ---------------------------- Rtc Engine CallBack ----------------------------

    @Override
    public void onRtcConnectionStatusFailed(AliRtcEngine.AliRtcConnectionStatusChangeReason reason) {
        // Once the first-frame flag is set, a failed RTC connection is reported as a connect
        // failure carrying the reason code. Before that, it is handled as a lost connection
        // instead.
        if (isPushSentFirstFrameEvent) {
            // A null reason is reported with code -1, so the formatted message is still built.
            int errCode = reason != null ? reason.getValue() : -1;
            String errMsg = ApiLogHelper.formatMessage(errCode, "rtc connection status failed, ");
            onConnectFail(errCode, errMsg);
        } else {
            onConnectionLost();
        }
    }

    @Override
    public void onLastMileDetectResultWithQuality(AliRtcEngine.AliRtcNetworkQuality aliRtcNetworkQuality) {
        // A null quality is dropped without logging or dispatching to listeners.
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
        // Mix transcoding state is only reported when a reporter exists. No listener is notified.
        // The method name is sent as the task id.
        if (mLiveEventReporter != null) {
            InteractiveMpuEvent.Params params = new InteractiveMpuEvent.Params();
            params.taskId = method;
            params.state = state;
            params.code = errCode;
            mLiveEventReporter.report(InteractiveMpuEvent.EVENT_TYPE, "interactiveMPU",
                    InteractiveMpuEvent.encode(params));
        }
    }

    /**
     * Record events carry only the event and its value. No pusher reference is passed.
     */
    @Override
    public void onLocalRecordEvent(final AlivcLiveRecordMediaEvent event, final String value) {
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
        // A low-performance signal only produces a report with a fixed SDK error code and message.
        // Listeners are not told.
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
        // Volume updates use the SUB callback thread, unlike the other info callbacks, which use
        // the default thread.
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener listener) {
                listener.onMicrophoneVolumeUpdate(getLivePusherReference(), current);
            }
        }, CallbackHandler.CallbackThread.SUB);
    }

    @Override
    public void onNetworkPoor() {
        AlivcLog.w("AlivcRTCLivePusherImpl", "[CBK-PushNetwork] onNetworkPoor");
        pushNetworkCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushNetworkListener>() {
            @Override
            public void invoke(AlivcLivePushNetworkListener listener) {
                listener.onNetworkPoor(getLivePusherReference());
            }
        });
        // Listeners are dispatched first. The report follows only when a reporter is set, and it
        // carries no fields.
        if (mLiveEventReporter != null) {
            NetworkPoorEvent.Params params = new NetworkPoorEvent.Params();
            mLiveEventReporter.report(NetworkPoorEvent.EVENT_TYPE, NetworkPoorEvent.EVENT_NAME,
                    NetworkPoorEvent.encode(params));
        }
    }

    @Override
    public void onNetworkQualityChange(final AlivcLiveNetworkQuality status, final AlivcLiveNetworkQuality status1) {
        // Both quality values are logged and passed to listeners in the order received.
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
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushInfo] onPushPaused");
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener listener) {
                listener.onPushPaused(getLivePusherReference());
            }
        });
        // Every push lifecycle callback follows the same order: log, dispatch to listeners, then
        // report if a reporter exists.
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
        // Fields whose source is null keep the defaults of AlivcLivePushStatsInfo.
        final AlivcLivePushStatsInfo statsInfo = new AlivcLivePushStatsInfo();
        // The publish type is always the RTC stream type in this implementation.
        statsInfo.publishType = AlivcLiveStreamType.AlivcLiveStreamRtc.getValue();
        statsInfo.memory = DeviceInfoHelper.memoryUsage(mContext);

        if (audioStats != null) {
            statsInfo.audioUploadBitrate = audioStats.sentBitrate;
            statsInfo.audioCapturingSampleRate = audioStats.sentSamplerate;
        }

        if (videoStats != null) {
            statsInfo.videoCaptureFps = videoStats.captureFps;
            statsInfo.videoEncodeFps = videoStats.encodeFps;
            // The encode bitrate is divided by 1000, while every other bitrate here is copied
            // unscaled. For example, 2500000 becomes 2500.
            statsInfo.videoEncodeBitrate = videoStats.actualEncodeBitrate / 1000;
            statsInfo.videoUploadBitrate = videoStats.sentBitrate;
            // Audio and video upload fps both receive the video sent fps. No audio-specific frame
            // rate is read.
            statsInfo.audioUploadFps = statsInfo.videoUploadFps = videoStats.sentFps;
        }

        if (stats != null) {
            statsInfo.totalSizeOfUploadedPackets = stats.sentBytes;
            // The 1000L literal makes the multiplication long, so large durations cannot overflow
            // int. For example, 90 becomes 90000. rtcStats.callDuration keeps the raw unscaled
            // value.
            statsInfo.totalTimeOfUploading = stats.callDuration * 1000L;
            // The expected sent packet count is narrowed to int for this field.
            // rtcStats.sentExpectedPkts keeps the uncast value.
            statsInfo.currentUploadPacketSize = (int) stats.sentExpectedPkts;
            statsInfo.rtt = (int) stats.lastmileDelay;
            // Audio and video loss rates both take the received loss rate. The cast keeps only the
            // int part.
            statsInfo.audioLostRate = statsInfo.videoLostRate = (int) stats.rcvdLossRate;
            statsInfo.cpu = stats.cpuUsage;

            // rtcStats is only created and filled when engine stats are present. Listeners must
            // not assume it is set.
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

        // Encoding width, height, GOP and mode come from the push config, not from the engine.
        // They are left unset when no config is held.
        if (mAlivcLivePushConfig != null) {
            statsInfo.videoEncodeMode = mAlivcLivePushConfig.getVideoEncodeMode();
            // The encode type is reported by its enum ordinal, so reordering that enum changes the
            // reported number.
            statsInfo.videoEncodeParam = mAlivcLivePushConfig.getVideoEncodeType().ordinal();
            statsInfo.videoEncodingWidth = mAlivcLivePushConfig.getWidth();
            statsInfo.videoEncodingHeight = mAlivcLivePushConfig.getHeight();
            statsInfo.videoEncodingGopSize = mAlivcLivePushConfig.getVideoEncodeGop();
        }

        // A fresh object is built on every call, so the stored snapshot and the one handed to
        // listeners are the same object, never a later one.
        mCurrentPushStatsInfo = statsInfo;

        // Statistics go out on the SUB callback thread, like microphone volume, rather than the
        // default dispatch thread.
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener listener) {
                listener.onPushStatistics(getLivePusherReference(), statsInfo);
            }
        }, CallbackHandler.CallbackThread.SUB);
    }

    @Override
    public void onPushStopped() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushInfo] onPushStopped");
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener listener) {
                listener.onPushStopped(getLivePusherReference());
            }
        });
        if (mLiveEventReporter != null) {
            PushStoppedEvent.Params params = new PushStoppedEvent.Params();
            // The stop report includes the push URL as returned by getPushUrl at stop time.
            params.url = getPushUrl();
            mLiveEventReporter.report(PushStoppedEvent.EVENT_TYPE, PushStoppedEvent.EVENT_NAME,
                    PushStoppedEvent.encode(params));
        }
    }

    /**
     * This always returns null, so no replacement URL is supplied when authentication expires.
     */
    public String onPushURLAuthenticationOverdue() {
        return null;
    }

    /**
     * An engine reconnect error is surfaced to listeners as onReconnectFail and reported as a
     * ReconnectFailEvent.
     */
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

    /**
     * The uid and status go to listeners as received. Nothing is reported.
     */
    @Override
    public void onRemoteUserAudioStreamState(final String uid, final boolean status) {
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
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushInfo] onRemoteUserEnterRoom:[" + uid + "][" + status + "]");
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener listener) {
                listener.onRemoteUserEnterRoom(getLivePusherReference(), uid, status);
            }
        });
    }

    /**
     * Both publish states are passed through unchanged, and no pusher reference is included.
     */
    @Override
    public void onScreenSharePublishStateChanged(final AlivcLivePublishState oldState, final AlivcLivePublishState newState) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushInfo] onScreenSharePublishStateChanged: [" + oldState + "->" + newState + "]");
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void invoke(AlivcLivePushInfoListener listener) {
                listener.onScreenSharePublishStateChanged(oldState, newState);
            }
        });
    }

    /**
     * A send timeout is only reported, never dispatched to listeners. It is encoded with null
     * params.
     */
    public void onSendDataTimeout() {
        if (mLiveEventReporter != null) {
            mLiveEventReporter.report(SendDataTimeoutEvent.EVENT_TYPE, SendDataTimeoutEvent.EVENT_NAME,
                    SendDataTimeoutEvent.encode(null));
        }
    }

    @Override
    public void onSystemError(final AlivcLivePushError error) {
        AlivcLog.e("AlivcRTCLivePusherImpl", "[CBK-PushError] onSystemError: [" + error + "]");
        pushErrorCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushErrorListener>() {
            @Override
            public void invoke(AlivcLivePushErrorListener listener) {
                listener.onSystemError(getLivePusherReference(), error);
            }
        });
        if (mLiveEventReporter != null) {
            SystemErrorEvent.Params params = new SystemErrorEvent.Params();
            // The error is dereferenced here, so a null error throws. Listeners have already been
            // dispatched by this point.
            params.code = error.getCode();
            params.message = error.getMsg();
            mLiveEventReporter.report(SystemErrorEvent.EVENT_TYPE, SystemErrorEvent.EVENT_NAME,
                    SystemErrorEvent.encode(params));
        }
    }

    // endregion

}
