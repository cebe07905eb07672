// Stands in for the live-push SDK's AlivcLivePushMonitorLevel (the SDK is not served by any registry): how much the SDK monitors itself; NONE starts no crash reporting.
package com.alivc.live.pusher;

public enum AlivcLivePushMonitorLevel {
    NONE
}
