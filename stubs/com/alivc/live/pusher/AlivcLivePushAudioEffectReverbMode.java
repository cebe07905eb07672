// Stands in for the live-push SDK's AlivcLivePushAudioEffectReverbMode (the SDK is not served by any registry): a reverb mode.
package com.alivc.live.pusher;

/**
 * This stub has no constants, unlike the SDK's enum, which lists the reverb modes.
 */
public enum AlivcLivePushAudioEffectReverbMode {
}
