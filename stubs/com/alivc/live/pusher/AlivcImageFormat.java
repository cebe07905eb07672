// Stands in for the live-push SDK's AlivcImageFormat (the SDK is not served by any registry): the pixel format of external video frames.
package com.alivc.live.pusher;

/**
 * This stub has no constants, unlike the SDK's enum, which lists the pixel formats of external
 * frames.
 */
public enum AlivcImageFormat {
}
