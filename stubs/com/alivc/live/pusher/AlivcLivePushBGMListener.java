// Stands in for the live-push SDK's AlivcLivePushBGMListener (the SDK is not served by any registry): the host's listener for background music events.
package com.alivc.live.pusher;

public interface AlivcLivePushBGMListener {
    void onStarted();

    void onStopped();

    void onPaused();

    void onResumed();

    void onProgress(long progress, long duration);

    void onCompleted();

    void onDownloadTimeout();

    void onOpenFailed();
}
