// Stands in for the live-push SDK's BgmEvent (the SDK is not served by any registry): the event reported when background music starts or stops.
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLiveBGMConfig;
import com.alivc.live.pusher.AlivcLivePushConstants.EventType;

import java.util.HashMap;

public final class BgmEvent {
    public static final EventType eventType = EventType.API;
    public static final String eventName = "bgm";
    public static final EventType EVENT_TYPE = eventType;
    public static final String EVENT_NAME = eventName;

    /** A start, with the host's config. */
    public static class BgmEventInfo {
        public boolean started;
        public AlivcLiveBGMConfig config;
    }

    /** A stop. */
    public static class Params {
        public boolean isPlaying;
    }

    public static HashMap<String, String> toMap(BgmEventInfo info) {
        HashMap<String, String> map = new HashMap<>();
        map.put("playing", String.valueOf(info.started));
        if (info.config != null) {
            map.put("loopCycles", String.valueOf(info.config.loopCycles));
            map.put("onlyLocalPlay", String.valueOf(info.config.onlyLocalPlay));
            map.put("replaceMic", String.valueOf(info.config.replaceMic));
        }
        return map;
    }

    public static HashMap<String, String> toArgs(Params params) {
        HashMap<String, String> map = new HashMap<>();
        map.put("playing", String.valueOf(params.isPlaying));
        return map;
    }
}
