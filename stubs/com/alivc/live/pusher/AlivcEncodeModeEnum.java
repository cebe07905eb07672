// Stands in for the live-push SDK's AlivcEncodeModeEnum (the SDK is not served by any registry): the video encoder mode.
package com.alivc.live.pusher;

public enum AlivcEncodeModeEnum {
    /**
     * This stub has only hardware encoding, while the SDK's enum also has a software mode.
     */
    Encode_MODE_HARD
}
