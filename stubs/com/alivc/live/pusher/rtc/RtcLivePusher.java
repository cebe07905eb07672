// Stand-in for the live-push SDK (not served by any registry): the engine callbacks a pusher takes
// from RtcEngineProxy, as the methods that AlivcRTCLivePusherImpl overrides declare them.
package com.alivc.live.pusher.rtc;

import com.alivc.live.annotations.*;
import com.alivc.live.player.annotations.AlivcLivePlayVideoStreamType;
import com.alivc.live.pusher.AlivcLivePublishState;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.rtc.AliRtcEngine;

public interface RtcLivePusher {
    void onAudioPublishStateChanged(AlivcLivePublishState oldState, AlivcLivePublishState newState);
    void onAuthInfoExpired();
    void onAuthInfoWillExpire();
    void onBGMCompleted();
    void onBGMOpenFailed();
    void onBGMPaused();
    void onBGMProgress(long current, long total);
    void onBGMResumed();
    void onBGMStarted();
    void onBGMStopped();
    void onBye(int playbackCode);
    void onConnectFail(int err, String msg);
    void onConnectRecovery();
    void onConnectionStatusChange(AlivcLiveConnectionStatus status, AlivcLiveConnectionStatusChangeReason reason);
    void onDualAudioFramePushState(boolean enable);
    void onError(int err, String msg);
    void onFirstAudioPacketSent(int userId);
    void onFirstFramePreviewed();
    void onFirstVideoPacketSent(int userId);
    void onLastMileDetectResultWithBandWidth(int statusCode, AliRtcEngine.AlirtcNetworkQualityProbeResult result);
    void onRtcConnectionStatusFailed(AliRtcEngine.AliRtcConnectionStatusChangeReason reason);
    void onLastMileDetectResultWithQuality(AliRtcEngine.AliRtcNetworkQuality aliRtcNetworkQuality);
    void onLiveMixTranscodingStateChanged(String method, int state, int errCode);
    void onLocalRecordEvent(AlivcLiveRecordMediaEvent event, String value);
    void onLowPerformance();
    void onMicrophoneVolumeUpdate(int current);
    void onNetworkPoor();
    void onNetworkQualityChange(AlivcLiveNetworkQuality status, AlivcLiveNetworkQuality status1);
    void onPreviewStarted();
    void onPushPaused();
    void onPushResumed();
    void onPushStarted();
    void onPushStatistics(AliRtcEngine.AliRtcStats stats, AliRtcEngine.AliRtcLocalAudioStats audioStats, AliRtcEngine.AliRtcLocalVideoStats videoStats);
    void onPushStopped();
    void onReconnectStart();
    void onReconnectSuccess();
    void onRemoteUserAudioStreamState(String uid, boolean status);
    void onRemoteUserVideoStreamState(String uid, AlivcLivePlayVideoStreamType type, boolean status);
    void onRemoteUserEnterRoom(String uid, boolean status);
    void onScreenSharePublishStateChanged(AlivcLivePublishState oldState, AlivcLivePublishState newState);
    void onSystemError(AlivcLivePushError error);
    void onUpdateLiveMixTranscodingConfig(boolean success, String info);
    void onVideoPublishStateChanged(AlivcLivePublishState oldState, AlivcLivePublishState newState);
}
