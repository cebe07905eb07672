// Stands in for the live-push SDK's AlivcLiveChannelProfile (the SDK is not served by any registry): a channel profile.
package com.alivc.live.annotations;

/**
 * Declares no constants, unlike the SDK's enum.
 */
public enum AlivcLiveChannelProfile {
}
