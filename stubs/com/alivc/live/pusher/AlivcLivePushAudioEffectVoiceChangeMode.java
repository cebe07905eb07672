// Stands in for the live-push SDK's AlivcLivePushAudioEffectVoiceChangeMode (the SDK is not served by any registry): a voice changer mode.
package com.alivc.live.pusher;

/**
 * This stub has no constants, unlike the SDK's enum, which lists the voice changer modes.
 */
public enum AlivcLivePushAudioEffectVoiceChangeMode {
}
