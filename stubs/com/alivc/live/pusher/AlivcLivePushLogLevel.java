// Stands in for the live-push SDK's AlivcLivePushLogLevel (the SDK is not served by any registry): a log level.
package com.alivc.live.pusher;

/**
 * No levels here, unlike the SDK's enum.
 */
public enum AlivcLivePushLogLevel {
}
