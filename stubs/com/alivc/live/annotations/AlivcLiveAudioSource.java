// Stands in for the live-push SDK's AlivcLiveAudioSource (the SDK is not served by any registry): the audio an observer taps.
package com.alivc.live.annotations;

/**
 * Declares no constants, unlike the SDK's enum.
 */
public enum AlivcLiveAudioSource {
}
