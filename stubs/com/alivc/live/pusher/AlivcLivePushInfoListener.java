// Stands in for the live-push SDK's AlivcLivePushInfoListener (the SDK is not served by any registry): the host's listener for push events.
package com.alivc.live.pusher;

import com.alivc.live.annotations.AlivcLivePushKickedOutType;
import com.alivc.live.annotations.AlivcLiveRecordMediaEvent;
import com.alivc.live.player.annotations.AlivcLivePlayVideoStreamType;

public interface AlivcLivePushInfoListener {
    void onPreviewStarted(AlivcLivePusher pusher);

    void onPreviewStopped(AlivcLivePusher pusher);

    void onFirstFramePreviewed(AlivcLivePusher pusher);

    void onFirstFramePushed(AlivcLivePusher pusher);

    void onPushStarted(AlivcLivePusher pusher);

    void onPushPaused(AlivcLivePusher pusher);

    void onPushResumed(AlivcLivePusher pusher);

    void onPushRestarted(AlivcLivePusher pusher);

    void onPushStopped(AlivcLivePusher pusher);

    void onPushStatistics(AlivcLivePusher pusher, AlivcLivePushStatsInfo statsInfo);

    void onKickedOutByServer(AlivcLivePusher pusher, AlivcLivePushKickedOutType type);

    void onMicrophoneVolumeUpdate(AlivcLivePusher pusher, int volume);

    void onLocalDualAudioStreamPushState(AlivcLivePusher pusher, boolean enabled);

    void onLocalRecordEvent(AlivcLiveRecordMediaEvent event, String value);

    void onAudioPublishStateChanged(AlivcLivePublishState oldState, AlivcLivePublishState newState);

    void onVideoPublishStateChanged(AlivcLivePublishState oldState, AlivcLivePublishState newState);

    void onScreenSharePublishStateChanged(AlivcLivePublishState oldState, AlivcLivePublishState newState);

    void onRemoteUserEnterRoom(AlivcLivePusher pusher, String uid, boolean entered);

    void onRemoteUserAudioStream(AlivcLivePusher pusher, String uid, boolean available);

    void onRemoteUserVideoStream(AlivcLivePusher pusher, String uid, AlivcLivePlayVideoStreamType type, boolean available);

    void onSetLiveMixTranscodingConfig(AlivcLivePusher pusher, boolean success, String info);
}
