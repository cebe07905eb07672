// Stands in for the live-push SDK's AlivcLiveAudioEffectEqualizationBandFrequency (the SDK is not served by any registry): an equalizer band.
package com.alivc.live.annotations;

/**
 * Declares no constants, unlike the SDK's enum.
 */
public enum AlivcLiveAudioEffectEqualizationBandFrequency {
}
