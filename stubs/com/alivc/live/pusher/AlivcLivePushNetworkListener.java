// Stands in for the live-push SDK's AlivcLivePushNetworkListener (the SDK is not served by any registry): the host's listener for network events.
package com.alivc.live.pusher;

import com.alivc.live.annotations.AlivcLiveConnectionStatus;
import com.alivc.live.annotations.AlivcLiveConnectionStatusChangeReason;
import com.alivc.live.annotations.AlivcLiveNetworkQuality;

public interface AlivcLivePushNetworkListener {
    void onConnectFail(AlivcLivePusher pusher);

    void onConnectionLost(AlivcLivePusher pusher);

    void onNetworkRecovery(AlivcLivePusher pusher);

    void onNetworkPoor(AlivcLivePusher pusher);

    void onReconnectStart(AlivcLivePusher pusher);

    void onReconnectSucceed(AlivcLivePusher pusher);

    void onReconnectFail(AlivcLivePusher pusher);

    void onPushURLTokenWillExpire(AlivcLivePusher pusher);

    void onPushURLTokenExpired(AlivcLivePusher pusher);

    void onConnectionStatusChange(AlivcLivePusher pusher, AlivcLiveConnectionStatus status, AlivcLiveConnectionStatusChangeReason reason);

    void onNetworkQualityChanged(AlivcLiveNetworkQuality upQuality, AlivcLiveNetworkQuality downQuality);

    void onLastMileDetectResultWithQuality(AlivcLivePusher pusher, AlivcLiveNetworkQuality quality);

    void onLastMileDetectResultWithBandWidth(AlivcLivePusher pusher, int code, AlivcLiveNetworkQualityProbeResult result);
}
