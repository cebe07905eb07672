// Stands in for the live-push SDK's ErrorReport (the SDK is not served by any registry): the event reported for an error.
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants.EventType;

import java.util.HashMap;

public final class ErrorReport {
    public static final EventType EVENT_TYPE = EventType.ERROR;
    public static final String EVENT_NAME = "error";

    public static class Params {
        public int code;
        public String message;
    }

    /** The event's parameters, by name. */
    public static HashMap<String, String> toMap(Params params) {
        HashMap<String, String> map = new HashMap<>();
        if (params != null) {
            map.put("code", String.valueOf(params.code));
            map.put("message", String.valueOf(params.message));
        }
        return map;
    }
}
