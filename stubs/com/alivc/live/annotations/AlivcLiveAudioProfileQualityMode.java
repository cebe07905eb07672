// Stands in for the live-push SDK's AlivcLiveAudioProfileQualityMode (the SDK is not served by any registry): an audio quality profile.
package com.alivc.live.annotations;

/**
 * Declares no constants, unlike the SDK's enum.
 */
public enum AlivcLiveAudioProfileQualityMode {
}
