// Stands in for the live-push SDK's LicenseEventReport (the SDK is not served by any registry): the event that reports the licence in use.
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants.EventType;

import java.util.HashMap;

public final class LicenseEventReport {
    public static final EventType eventType = EventType.API;

    public static class LicenseEventInfo {
        public String id;
        public String type;
        public String expiry;
    }

    /** The event's parameters, by name. */
    public static HashMap<String, String> toMap(LicenseEventInfo params) {
        HashMap<String, String> map = new HashMap<>();
        if (params != null) {
            map.put("id", String.valueOf(params.id));
            map.put("type", String.valueOf(params.type));
            map.put("expiry", String.valueOf(params.expiry));
        }
        return map;
    }
}
