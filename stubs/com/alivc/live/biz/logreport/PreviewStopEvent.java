// Stands in for the live-push SDK's PreviewStopEvent (the SDK is not served by any registry): the event reported when the preview stops.
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants.EventType;

import java.util.HashMap;

public final class PreviewStopEvent {
    public static final EventType EVENT_TYPE = EventType.API;
    public static final String EVENT_NAME = "stopPreview";

    public static class Params {
    }

    /** The event's parameters, by name. */
    public static HashMap<String, String> toArgs(Params params) {
        HashMap<String, String> map = new HashMap<>();
        return map;
    }
}
