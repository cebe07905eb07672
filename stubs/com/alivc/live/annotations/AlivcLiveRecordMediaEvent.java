// Stands in for the live-push SDK's AlivcLiveRecordMediaEvent (the SDK is not served by any registry): a local recording event.
package com.alivc.live.annotations;

/**
 * Declares no constants, unlike the SDK's enum.
 */
public enum AlivcLiveRecordMediaEvent {
}
