// Stands in for the live-push SDK's AlivcResolutionEnum (the SDK is not served by any registry): a video resolution with its size and bitrates.
package com.alivc.live.pusher;

import com.alivc.live.annotations.AlivcLiveMode;

public enum AlivcResolutionEnum {
    /**
     * Only three resolutions here, while the SDK also offers others such as 180P and 1080P.
     */
    RESOLUTION_360P(640, 360, 600, 1000, 300),
    RESOLUTION_540P(960, 540, 1000, 1400, 600),
    RESOLUTION_720P(1280, 720, 1500, 2000, 600);

    final int width;
    final int height;
    private final int initKbps;
    private final int targetKbps;
    private final int minKbps;

    AlivcResolutionEnum(int width, int height, int initKbps, int targetKbps, int minKbps) {
        this.width = width;
        this.height = height;
        this.initKbps = initKbps;
        this.targetKbps = targetKbps;
        this.minKbps = minKbps;
    }

    // The bitrates, in kbps, are the resolution's own; every mode here uses the same.
    public static int getInitBitrate(AlivcResolutionEnum resolution, AlivcLiveMode mode) {
        return resolution.initKbps;
    }

    public static int getTargetBitrate(AlivcResolutionEnum resolution, AlivcLiveMode mode) {
        return resolution.targetKbps;
    }

    public static int getMinBitrate(AlivcResolutionEnum resolution, AlivcLiveMode mode) {
        return resolution.minKbps;
    }
}
