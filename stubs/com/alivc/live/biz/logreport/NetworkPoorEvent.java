// Stands in for the live-push SDK's NetworkPoorEvent (the SDK is not served by any registry): the event reported when the network turns poor.
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants.EventType;

import java.util.HashMap;

public final class NetworkPoorEvent {
    public static final EventType EVENT_TYPE = EventType.CALLBACK;
    public static final String EVENT_NAME = "networkPoor";

    public static class Params {
    }

    /** The event's parameters, by name. */
    public static HashMap<String, String> encode(Params params) {
        HashMap<String, String> map = new HashMap<>();
        return map;
    }
}
