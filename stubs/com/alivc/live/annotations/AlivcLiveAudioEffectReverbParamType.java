// Stands in for the live-push SDK's AlivcLiveAudioEffectReverbParamType (the SDK is not served by any registry): a reverb parameter.
package com.alivc.live.annotations;

/**
 * Declares no constants, unlike the SDK's enum.
 */
public enum AlivcLiveAudioEffectReverbParamType {
}
