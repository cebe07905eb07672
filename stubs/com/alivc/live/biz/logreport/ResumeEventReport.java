// Stands in for the live-push SDK's ResumeEventReport (the SDK is not served by any registry): the event reported when the push resumes.
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants.EventType;

import java.util.HashMap;

public final class ResumeEventReport {
    public static final EventType eventType = EventType.API;
    public static final String eventName = "resume";

    public static class ResumeEventInfo {
        public boolean resumed;
        public long durationMs;
    }

    /** The event's parameters, by name. */
    public static HashMap<String, String> toMap(ResumeEventInfo params) {
        HashMap<String, String> map = new HashMap<>();
        if (params != null) {
            map.put("resumed", String.valueOf(params.resumed));
            map.put("durationMs", String.valueOf(params.durationMs));
        }
        return map;
    }
}
