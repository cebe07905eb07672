// Stands in for the live-push SDK's AlivcPreviewOrientationEnum (the SDK is not served by any registry): the preview orientation.
package com.alivc.live.pusher;

/**
 * No orientations here, unlike the SDK's enum.
 */
public enum AlivcPreviewOrientationEnum {
}
