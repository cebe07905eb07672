// Stands in for the live-push SDK's AlivcLivePushAudioFrameListener (the SDK is not served by any registry): a listener that takes audio frames.
package com.alivc.live.pusher;

public interface AlivcLivePushAudioFrameListener {
}
