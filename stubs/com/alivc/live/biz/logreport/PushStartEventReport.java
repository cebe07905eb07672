// Stands in for the live-push SDK's PushStartEventReport (the SDK is not served by any registry): the event reported when a push starts, with its config.
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcLivePushConstants.EventType;

import java.util.HashMap;

public final class PushStartEventReport {
    public static final EventType eventType = EventType.API;
    public static final String eventName = "startPush";

    public static class PushStartEventInfo {
        public boolean restart;
        public String resolution;
        public String audioChannels;
        public boolean audioOnly;
        public boolean videoOnly;
        public boolean hardEncode;
        public boolean pushMirror;
        public int fps;
        public int initialBitrate;
        public int targetBitrate;
        public int minBitrate;
        public int sampleRate;
        public AlivcPreviewOrientationEnum previewOrientation;
        public int cameraType;
        public boolean flash;
        public int retryCount;
        public int retryInterval;
        public boolean previewMirror;
        public int gop;
        public int retryTotalSeconds;
    }

    /** The event's parameters, by name. */
    public static HashMap<String, String> toMap(PushStartEventInfo params) {
        HashMap<String, String> map = new HashMap<>();
        if (params != null) {
            map.put("restart", String.valueOf(params.restart));
            map.put("resolution", String.valueOf(params.resolution));
            map.put("audioChannels", String.valueOf(params.audioChannels));
            map.put("audioOnly", String.valueOf(params.audioOnly));
            map.put("videoOnly", String.valueOf(params.videoOnly));
            map.put("hardEncode", String.valueOf(params.hardEncode));
            map.put("pushMirror", String.valueOf(params.pushMirror));
            map.put("fps", String.valueOf(params.fps));
            map.put("initialBitrate", String.valueOf(params.initialBitrate));
            map.put("targetBitrate", String.valueOf(params.targetBitrate));
            map.put("minBitrate", String.valueOf(params.minBitrate));
            map.put("sampleRate", String.valueOf(params.sampleRate));
            map.put("previewOrientation", String.valueOf(params.previewOrientation));
            map.put("cameraType", String.valueOf(params.cameraType));
            map.put("flash", String.valueOf(params.flash));
            map.put("retryCount", String.valueOf(params.retryCount));
            map.put("retryInterval", String.valueOf(params.retryInterval));
            map.put("previewMirror", String.valueOf(params.previewMirror));
            map.put("gop", String.valueOf(params.gop));
            map.put("retryTotalSeconds", String.valueOf(params.retryTotalSeconds));
        }
        return map;
    }
}
