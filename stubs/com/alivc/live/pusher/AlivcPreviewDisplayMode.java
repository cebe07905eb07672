// Stands in for the live-push SDK's AlivcPreviewDisplayMode (the SDK is not served by any registry): how the preview fills its view.
package com.alivc.live.pusher;

/**
 * No modes here, unlike the SDK's enum.
 */
public enum AlivcPreviewDisplayMode {
}
