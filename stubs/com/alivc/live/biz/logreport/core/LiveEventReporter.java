// Stands in for the live-push SDK's LiveEventReporter (the SDK is not served by any registry): reports the pusher's events; here it writes them to the log.
package com.alivc.live.biz.logreport.core;

import android.content.Context;

import com.alivc.live.biz.api.LivePusherApi;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushConstants.EventType;

import org.webrtc.utils.AlivcLog;

import java.util.Map;

public class LiveEventReporter {
    private static final String TAG = "LiveEventReporter";

    public enum ReportScene {
        SCENE_PUSH
    }

    private final ReportScene scene;
    private boolean released;

    public LiveEventReporter(Context context, ReportScene scene) {
        this.scene = scene;
    }

    public void init(LivePusherApi pusher, AlivcLivePushConfig config) {
        released = false;
    }

    /** Writes the event to the log; there is no report server here. Nothing after release. */
    public void report(EventType type, String name, Map<String, String> params) {
        if (!released) {
            AlivcLog.i(TAG, "[" + scene + "][" + type + "] " + name + " " + (params == null ? "{}" : params));
        }
    }

    public void reportEvent(EventType type, String name, Map<String, String> params) {
        report(type, name, params);
    }

    public void release() {
        released = true;
    }
}
