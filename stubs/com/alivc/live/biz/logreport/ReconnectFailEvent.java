// Stands in for the live-push SDK's ReconnectFailEvent (the SDK is not served by any registry): the event reported when a reconnect fails.
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants.EventType;

import java.util.HashMap;

public final class ReconnectFailEvent {
    public static final EventType EVENT_TYPE = EventType.ERROR;
    public static final String EVENT_NAME = "reconnectFail";

    public static class Params {
    }

    /** The event's parameters, by name. */
    public static HashMap<String, String> encode(Params params) {
        HashMap<String, String> map = new HashMap<>();
        return map;
    }
}
