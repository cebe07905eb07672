// Stands in for the live-push SDK's LogReportUtils (the SDK is not served by any registry): the event reported when the resolution changes.
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants.EventType;

import java.util.HashMap;

public final class LogReportUtils {
    public static final EventType CATEGORY = EventType.API;
    public static final String EVENT = "changeResolution";

    public static class ResolutionChangeParams {
        public String oldResolution;
        public String newResolution;
    }

    public static HashMap<String, String> buildResolutionChangeArgs(ResolutionChangeParams params) {
        HashMap<String, String> map = new HashMap<>();
        map.put("oldResolution", params.oldResolution);
        map.put("newResolution", params.newResolution);
        return map;
    }
}
