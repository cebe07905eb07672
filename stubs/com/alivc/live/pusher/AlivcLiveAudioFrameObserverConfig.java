// Stands in for the live-push SDK's AlivcLiveAudioFrameObserverConfig (the SDK is not served by any registry): an audio frame observer config.
package com.alivc.live.pusher;

public class AlivcLiveAudioFrameObserverConfig {
}
