// Stands in for the live-push SDK's ReconnectEventHolder (the SDK is not served by any registry): the event reported when the host reconnects the push.
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants.EventType;

import java.util.HashMap;

public final class ReconnectEventHolder {
    public static final EventType eventType = EventType.API;
    public static final String eventName = "reconnectPush";

    public static class Params {
    }

    public static HashMap<String, String> buildParams(Params params) {
        return new HashMap<>();
    }
}
