// Stands in for the live-push SDK's FrameCounter (the SDK is not served by any registry): counts the external frames of one stream.
package com.alivc.live.biz.manager;

public class FrameCounter {
    private final String name;
    private long frames;
    private long lastFrameMs;

    public FrameCounter(String name) {
        this.name = name;
    }

    public void onFrame(long timeMs) {
        frames++;
        lastFrameMs = timeMs;
    }

    public void reset() {
        frames = 0;
        lastFrameMs = 0;
    }

    @Override
    public String toString() {
        return name + ": " + frames + " frames, last at " + lastFrameMs + " ms";
    }
}
