// Stands in for the live-push SDK's AlivcLivePushInstance (the SDK is not served by any registry): what the SDK tells about its build and the device.
package com.alivc.live.pusher;

import android.os.Build;

public final class AlivcLivePushInstance {
    public static String getSdkBuildInfo() {
        // A fixed text here, not the SDK's build details.
        return "live-push SDK stand-in";
    }

    public static String getSdkContextInfo() {
        return "device: " + Build.MANUFACTURER + " " + Build.MODEL + ", sdk " + Build.VERSION.SDK_INT;
    }
}
