// Stands in for the live-push SDK's ReconnectStartEvent (the SDK is not served by any registry): the event reported when a reconnect starts.
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants.EventType;

import java.util.HashMap;

public final class ReconnectStartEvent {
    public static final EventType EVENT_TYPE = EventType.CALLBACK;
    public static final String EVENT_NAME = "reconnectStart";

    public static class Params {
    }

    /** The event's parameters, by name. */
    public static HashMap<String, String> encode(Params params) {
        HashMap<String, String> map = new HashMap<>();
        return map;
    }
}
