// Stand-in for the AliRTC SDK's remote-side callbacks.
package com.alivc.rtc;

/**
 * The SDK also notifies onRemoteUserOnLineNotify, not declared here.
 */
public abstract class AliRtcEngineNotify {
    public void onBye(int code) {}

    public void onRemoteUserOffLineNotify(String uid, AliRtcEngine.AliRtcUserOfflineReason reason) {}

    public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {}

    public void onFirstRemoteVideoFrameDrawn(String uid, AliRtcEngine.AliRtcVideoTrack videoTrack, int width, int height, int elapsedMs) {}

    public void onRemoteUserSubscribedDataChannel(String uid) {}
}
