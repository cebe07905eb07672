// Stands in for the live-push SDK's LoopEvent (the SDK is not served by any registry): the event reported when background music looping is switched.
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants.EventType;

import java.util.HashMap;

public final class LoopEvent {
    public static final EventType EVENT_ID = EventType.API;
    public static final String EVENT_NAME = "bgmLoop";

    public static class Builder {
        public boolean enabled;
    }

    /** The event's parameters, by name. */
    public static HashMap<String, String> build(Builder params) {
        HashMap<String, String> map = new HashMap<>();
        if (params != null) {
            map.put("enabled", String.valueOf(params.enabled));
        }
        return map;
    }
}
