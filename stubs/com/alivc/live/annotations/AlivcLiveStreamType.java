// Stands in for the live-push SDK's AlivcLiveStreamType (the SDK is not served by any registry): how a stream is pushed.
package com.alivc.live.annotations;

public enum AlivcLiveStreamType {
    /** Pushed over RTC; its push URLs start with the prefix. */
    AlivcLiveStreamRtc(1, "artc://");

    private final int value;
    private final String prefix;

    AlivcLiveStreamType(int value, String prefix) {
        this.value = value;
        this.prefix = prefix;
    }

    public int getValue() {
        return value;
    }

    public String getPrefix() {
        return prefix;
    }
}
