// Stands in for the live-push SDK's AlivcQualityModeEnum (the SDK is not served by any registry): the quality mode; only QM_CUSTOM lets the caller set bitrates.
package com.alivc.live.pusher;

public enum AlivcQualityModeEnum {
    /**
     * The SDK also has resolution-first and fluency-first modes.
     */
    QM_CUSTOM
}
