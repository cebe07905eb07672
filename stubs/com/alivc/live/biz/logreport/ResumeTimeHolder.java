// Stands in for the live-push SDK's ResumeTimeHolder (the SDK is not served by any registry): the pause event, and when the pause began, which the resume event measures from.
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants.EventType;

import java.util.HashMap;

public final class ResumeTimeHolder {
    public static final EventType eventType = EventType.API;
    public static final String eventName = "pause";

    /** When the push was last paused, ms since the epoch; 0 when none is pending. Shared by every pusher. */
    public static long startTimeMs;

    public static class Params {
    }

    public static HashMap<String, String> buildParams(Params params) {
        return new HashMap<>();
    }
}
