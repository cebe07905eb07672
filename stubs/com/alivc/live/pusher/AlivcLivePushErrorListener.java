// Stands in for the live-push SDK's AlivcLivePushErrorListener (the SDK is not served by any registry): the host's listener for errors.
package com.alivc.live.pusher;

public interface AlivcLivePushErrorListener {
    void onSDKError(AlivcLivePusher pusher, AlivcLivePushError error);

    void onSystemError(AlivcLivePusher pusher, AlivcLivePushError error);
}
