// Stands in for the live-push SDK's DeviceInfoHelper (the SDK is not served by any registry): tells about the device.
package com.alivc.live.biz.utils;

import android.content.Context;

public final class DeviceInfoHelper {
    /** Memory this process uses, MB. */
    public static int memoryUsage(Context context) {
        Runtime runtime = Runtime.getRuntime();
        return (int) ((runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024));
    }
}
