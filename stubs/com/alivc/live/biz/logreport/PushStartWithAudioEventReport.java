// Stands in for the live-push SDK's PushStartWithAudioEventReport (the SDK is not served by any registry): the event reported when a push with audio starts.
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants.EventType;

import java.util.HashMap;

public final class PushStartWithAudioEventReport {
    public static final EventType eventType = EventType.API;
    public static final String eventName = "startPushWithAudio";

    /** The event's parameters: those of the push start. */
    public static HashMap<String, String> toMap(PushStartEventReport.PushStartEventInfo info) {
        return PushStartEventReport.toMap(info);
    }
}
