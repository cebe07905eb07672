// Stands in for the live-push SDK's AlivcLiveAudioEffectConfig (the SDK is not served by any registry): an audio effect's play config.
package com.alivc.live.pusher;

public class AlivcLiveAudioEffectConfig {
}
