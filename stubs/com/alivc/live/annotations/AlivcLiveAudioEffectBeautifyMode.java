// Stands in for the live-push SDK's AlivcLiveAudioEffectBeautifyMode (the SDK is not served by any registry): a voice beautify mode.
package com.alivc.live.annotations;

/**
 * Declares no constants, unlike the SDK's enum.
 */
public enum AlivcLiveAudioEffectBeautifyMode {
}
