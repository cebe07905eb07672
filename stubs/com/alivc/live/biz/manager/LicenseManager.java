// Stands in for the live-push SDK's LicenseManager (the SDK is not served by any registry): the licence check. It reports no licence registered, ever.
package com.alivc.live.biz.manager;

public final class LicenseManager {
    /** The licence in use. */
    public static class LicenseInfo {
        public String id;
        public String type;
        public String expiry;
    }

    // No licence can be registered with the stand-in: the pusher refuses to start, as it does without one.
    public static boolean isRegistered() {
        return false;
    }

    public static boolean isVerified() {
        return false;
    }

    public static LicenseInfo getLicenseInfo() {
        return null;
    }
}
