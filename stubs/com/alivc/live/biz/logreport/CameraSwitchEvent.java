// Stands in for the live-push SDK's CameraSwitchEvent (the SDK is not served by any registry): the event reported when the camera is switched.
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants.EventType;

import java.util.HashMap;

public final class CameraSwitchEvent {
    public static final EventType EVENT_TYPE = EventType.API;
    public static final String EVENT_NAME = "switchCamera";

    public static class Params {
        public boolean isFrontCamera;
    }

    /** The event's parameters, by name. */
    public static HashMap<String, String> toArgs(Params params) {
        HashMap<String, String> map = new HashMap<>();
        if (params != null) {
            map.put("isFrontCamera", String.valueOf(params.isFrontCamera));
        }
        return map;
    }
}
