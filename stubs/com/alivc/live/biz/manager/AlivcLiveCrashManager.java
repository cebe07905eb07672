// Stands in for the live-push SDK's AlivcLiveCrashManager (the SDK is not served by any registry): crash reporting for a push mode.
package com.alivc.live.biz.manager;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;

public class AlivcLiveCrashManager {
    /** Takes a crash as an event to report. */
    public interface CrashListener {
        void onCrash(AlivcLivePushConstants.EventType eventType, String eventName, HashMap<String, String> eventParams);
    }

    private CrashListener listener;

    // Keeps the listener while started; the stand-in catches no crashes.
    public void start(String name, CrashListener listener) {
        this.listener = listener;
    }

    public void release() {
        listener = null;
    }
}
