// Stands in for the live-push SDK's ConnectionLostReport (the SDK is not served by any registry): the event reported when the connection is lost.
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants.EventType;

import java.util.HashMap;

public final class ConnectionLostReport {
    public static final EventType EVENT_TYPE = EventType.ERROR;
    public static final String EVENT_NAME = "connectionLost";

    public static class Params {
    }

    /** The event's parameters, by name. */
    public static HashMap<String, String> toMap(Params params) {
        HashMap<String, String> map = new HashMap<>();
        return map;
    }
}
