// Stands in for the live-push SDK's LiveEventData (the SDK is not served by any registry): the event reported when the preview starts.
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants.EventType;

import java.util.HashMap;

public final class LiveEventData {
    public static final EventType EVENT_TYPE = EventType.API;
    public static final String EVENT_CATEGORY = "preview";

    public static class Builder {
        public boolean previewStarted;
    }

    public static HashMap<String, String> toParams(Builder builder) {
        HashMap<String, String> map = new HashMap<>();
        map.put("previewStarted", String.valueOf(builder.previewStarted));
        return map;
    }
}
