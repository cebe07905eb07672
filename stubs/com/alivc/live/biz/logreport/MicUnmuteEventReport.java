// Stands in for the live-push SDK's MicUnmuteEventReport (the SDK is not served by any registry): the event reported when the microphone is unmuted.
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants.EventType;

public final class MicUnmuteEventReport {
    public static final EventType eventType = EventType.API;
    public static final String eventName = "micUnmute";
}
