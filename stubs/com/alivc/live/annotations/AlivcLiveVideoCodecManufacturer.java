// Stands in for the live-push SDK's AlivcLiveVideoCodecManufacturer (the SDK is not served by any registry): who made the video encoder in use.
package com.alivc.live.annotations;

public enum AlivcLiveVideoCodecManufacturer {
    UNKNOWN
}
