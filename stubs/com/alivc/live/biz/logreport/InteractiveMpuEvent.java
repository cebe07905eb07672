// Stands in for the live-push SDK's InteractiveMpuEvent (the SDK is not served by any registry): the event reported when mix transcoding changes state.
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants.EventType;

import java.util.HashMap;

public final class InteractiveMpuEvent {
    public static final EventType EVENT_TYPE = EventType.CALLBACK;

    public static class Params {
        public String taskId;
        public int state;
        public int code;
    }

    /** The event's parameters, by name. */
    public static HashMap<String, String> encode(Params params) {
        HashMap<String, String> map = new HashMap<>();
        if (params != null) {
            map.put("taskId", String.valueOf(params.taskId));
            map.put("state", String.valueOf(params.state));
            map.put("code", String.valueOf(params.code));
        }
        return map;
    }
}
