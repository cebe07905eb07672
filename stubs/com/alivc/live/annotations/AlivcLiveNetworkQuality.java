// Stands in for the live-push SDK's AlivcLiveNetworkQuality (the SDK is not served by any registry): a network quality grade; the same grades, in the same order, as the engine's AliRtcNetworkQuality.
package com.alivc.live.annotations;

/**
 * Declares no grades at all, unlike the SDK's enum.
 */
public enum AlivcLiveNetworkQuality {
}
