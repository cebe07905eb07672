// Stands in for the live-push SDK's AlivcLiveConnectionStatusChangeReason (the SDK is not served by any registry): why the connection status changed.
package com.alivc.live.annotations;

/**
 * Declares no constants, unlike the SDK's enum.
 */
public enum AlivcLiveConnectionStatusChangeReason {
}
