// Stand-in for the AliRTC SDK's engine event callbacks.
package com.alivc.rtc;

/**
 * The SDK's listener also has onLeaveChannelResult, which is not declared here.
 */
public abstract class AliRtcEngineEventListener {
    public void onJoinChannelResult(int result, String channel, String userId, int elapsedMs) {}

    public void onAudioPublishStateChanged(AliRtcEngine.AliRtcPublishState oldState, AliRtcEngine.AliRtcPublishState newState, int elapsedMs, String channel) {}

    public void onAudioPublishStateChanged(AliRtcEngine.AliRtcAudioTrack track, AliRtcEngine.AliRtcPublishState oldState, AliRtcEngine.AliRtcPublishState newState, int elapsedMs, String channel) {}

    public void onConnectionStatusChange(AliRtcEngine.AliRtcConnectionStatus status, AliRtcEngine.AliRtcConnectionStatusChangeReason reason) {}
}
