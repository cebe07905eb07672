// Stands in for the live-push SDK's AlivcLiveConnectionStatus (the SDK is not served by any registry): the push connection's status.
package com.alivc.live.annotations;

/**
 * Declares no constants, unlike the SDK's enum.
 */
public enum AlivcLiveConnectionStatus {
}
