// Stands in for the live-push SDK's PushStoppedEvent (the SDK is not served by any registry): the event reported when the push stops.
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants.EventType;

import java.util.HashMap;

public final class PushStoppedEvent {
    public static final EventType EVENT_TYPE = EventType.CALLBACK;
    public static final String EVENT_NAME = "pushStopped";

    public static class Params {
        public String url;
    }

    /** The event's parameters, by name. */
    public static HashMap<String, String> encode(Params params) {
        HashMap<String, String> map = new HashMap<>();
        if (params != null) {
            map.put("url", String.valueOf(params.url));
        }
        return map;
    }
}
